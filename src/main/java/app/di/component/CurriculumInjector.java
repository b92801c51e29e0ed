/*
 * Declares the injection contract for four course screens: a Builder collects the parent
 * AppComponent and a CourseView, build returns the injector, and one overloaded inject method
 * fills each screen type.
 */
package app.di.component;

import app.curriculum.nav.CourseView;
import com.app.hongxinglin.ui.curriculum.activity.CurriculumDetailActivity;
import com.app.hongxinglin.ui.curriculum.activity.ImgTxtContentActivity;
import com.app.hongxinglin.ui.curriculum.activity.SystemClassDetailActivity;
import com.app.hongxinglin.ui.curriculum.fragment.ColumnHeaderFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the course detail screens (system class, image/text content, column header);
 * CurriculumComponent2 is the implementation.
 */
public interface CurriculumInjector {
    /**
     * The overloads share one name, so Java picks the method from the argument's static type at
     * compile time, and a new screen type needs its own overload here.
     */
    void inject(ColumnHeaderFragment columnHeaderFragment);

    void inject(ImgTxtContentActivity imgTxtContentActivity);

    void inject(CurriculumDetailActivity curriculumDetailActivity);

    void inject(SystemClassDetailActivity systemClassDetailActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CourseView view);

        CurriculumInjector build();
    }
}
