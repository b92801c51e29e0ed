/*
 * Declares the injection methods for the main activity and its home fragment, and a builder that
 * takes the AppComponent and a StatusView, each setter returning the Builder for chaining, before
 * build yields the injector.
 */
package app.di.component;

import app.contract.StatusView;
import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.main.home.MainFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the main activity and its home fragment; MainComponent is the implementation.
 */
public interface MainInjector {
    void injectMainActivity(MainActivity mainActivity);

    void injectMainFragment(MainFragment mainFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(StatusView module);

        MainInjector build();
    }
}
