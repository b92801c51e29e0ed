/*
 * Built from an AppComponent and a CollectionView2, then used by the collection screen to fill its
 * injected fields.
 */
package app.di.component;

import app.contract.CollectionView2;
import com.app.hongxinglin.ui.curriculum.activity.CollectInfoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the information collection screen; CollectInfoComponentImpl is the implementation.
 */
public interface CollectInfoComponent {
    void inject(CollectInfoActivity collectInfoActivity);

    interface CollectInfoComponentBuilder {
        /**
         * Supplies the screen as a CollectionView2; setters chain before build.
         */
        CollectInfoComponentBuilder collectInfoModule(CollectionView2 collectionView2);

        CollectInfoComponentBuilder appComponent(AppComponent appComponent);

        CollectInfoComponent build();
    }
}
