/*
 * Declares overloaded inject methods for the tag list and live list activities. Unlike the
 * view-based builders in this package, this builder is fed a TagListDataSource alongside the
 * AppComponent before build returns the injector.
 */
package app.di.component;

import app.curriculum.nav.TagListDataSource;
import com.app.hongxinglin.ui.curriculum.activity.LiveListActivity;
import com.app.hongxinglin.ui.curriculum.activity.TagListActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the tag list and live list screens; TagListComponent is the implementation.
 */
public interface TagListInjector {
    void inject(TagListActivity tagListActivity);

    void inject(LiveListActivity liveListActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder dataSource(TagListDataSource tagListDataSource);

        TagListInjector build();
    }
}
