/*
 * Declares a single injection method for the second search screen, and a chainable builder taking
 * the AppComponent and the SearchContractView before build returns the component.
 */
package app.di.component;

import app.contract.SearchContractView;
import com.app.hongxinglin.ui.curriculum.activity.SearchSecondActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the search result screen; DaggerSearchComponent is the implementation.
 */
public interface SearchComponent {
    void inject(SearchSecondActivity searchSecondActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(SearchContractView view);

        SearchComponent build();
    }
}
