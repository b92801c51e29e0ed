/*
 * Adds four abstract collection callbacks to com.jess.arms.mvp.IView with no defaults, so every
 * implementer must handle item errors with a month, a refresh, a detail display and return its
 * Activity.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.ui.model.entity.CollectionDetail;
import com.app.hongxinglin.ui.model.entity.CollectionItem;

/**
 * View callbacks for collections, added to what com.jess.arms.mvp.IView declares.
 */
public interface CollectionView2 extends com.jess.arms.mvp.IView {
    void showItemError(CollectionItem item, int month, String str);
    void refreshCollection();
    void showCollectionDetail(CollectionDetail item);
    Activity getActivity();
}
