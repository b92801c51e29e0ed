/*
 * Declares how the collection screen gets its dependencies: a Builder takes the parent
 * AppComponent and a CollectionView, build returns the component, and injectMyCollectionActivity
 * then fills that activity.
 */
package app.di.component;

import app.contract.CollectionView;
import com.app.hongxinglin.ui.user.activity.MyCollectionActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the "my collection" screen; MyCollectionComponent is the implementation.
 */
public interface CollectionComponent {
    void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(CollectionView module);

        CollectionComponent build();
    }
}
