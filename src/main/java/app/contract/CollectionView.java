package app.contract;

import app.ui.common.TypedListView;

import framework.mvp.BaseView;

/**
 * BaseView is already inherited through TypedListView, so listing it again changes nothing.
 */
public interface CollectionView extends BaseView, TypedListView {

    void refreshList();

}
