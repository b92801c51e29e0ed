package app.contract;

import app.ui.common.TypedListView;

import com.jess.arms.mvp.IView;

/**
 * IView is already inherited through TypedListView, so listing it again changes nothing.
 */
public interface CollectionView extends IView, TypedListView {

    void refreshList();

}
