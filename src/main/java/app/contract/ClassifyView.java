/*
 * List screen contract that adds one callback receiving the classify data list.
 */
package app.contract;

import com.app.hongxinglin.ui.model.entity.ClassifyDataBean;

import java.util.List;

import app.ui.common.TypedListView;

public interface ClassifyView extends TypedListView {
    void showClassifyList(List<ClassifyDataBean> beans);
}
