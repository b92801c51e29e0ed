/*
 * Both defaults delegate: showData goes to setItems and showError to showMessage, with values
 * passed on unchanged.
 */
package app.curriculum.nav;

import java.util.List;

import app.ui.common.TypedListView;

/**
 * 标签/分类课程列表的 view：加载到的一页数据交给列表（setItems），失败时提示信息。
 */
public interface TagListDataSource extends TypedListView {

    default void showData(List data) {
        setItems(data);
    }

    default void showError(String message) {
        showMessage(message);
    }
}
