/*
 * Declares a separately named inject method for each of three curriculum screens, so callers
 * choose the method by name rather than by overload. The builder collects the AppComponent and a
 * TeacherView, each setter returning the Builder for chaining, and build returns the component.
 */
package app.di.component;

import app.curriculum.nav.TeacherView;
import com.app.hongxinglin.ui.curriculum.activity.ShopAllClassActivity;
import com.app.hongxinglin.ui.curriculum.activity.ShopHomeActivity;
import com.app.hongxinglin.ui.curriculum.activity.TeacherActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the shop home, all-classes and teacher screens; DaggerShopComponent is the implementation.
 * Its builder uses setAppComponent/setModule as setter names; the module is the TeacherView that
 * the shop screens implement.
 */
public interface ShopComponent {
    void injectShopHome(ShopHomeActivity shopHomeActivity);

    void injectShopAllClass(ShopAllClassActivity shopAllClassActivity);

    void injectTeacher(TeacherActivity teacherActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(TeacherView module);

        ShopComponent build();
    }
}
