/*
 * Built from an AppComponent and a ClassifyView, one component serves two activities and three
 * fragments, each passing itself to the matching inject overload.
 */
package app.di.component;

import app.contract.ClassifyView;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyActivity;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyClassFragment;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyFragment;
import com.app.hongxinglin.ui.curriculum.activity.ClassifyListActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ShopFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the course classification screens and the shop fragment; ClassifyComponentImpl is the
 * implementation.
 */
public interface ClassifyComponent {
    /**
     * Overloads are resolved at compile time from the declared argument type, so a caller must
     * hold the concrete screen type.
     */
    void inject(ClassifyListActivity classifyListActivity);

    void inject(ClassifyActivity classifyActivity);

    void inject(ClassifyClassFragment classifyClassFragment);

    void inject(ClassifyFragment classifyFragment);

    void inject(ShopFragment shopFragment);

    interface ClassifyComponentBuilder {
        /**
         * Supplies the screen as a ClassifyView; the setters chain.
         */
        ClassifyComponentBuilder classifyModule(ClassifyView classifyView);

        ClassifyComponentBuilder appComponent(AppComponent appComponent);

        ClassifyComponent build();
    }
}
