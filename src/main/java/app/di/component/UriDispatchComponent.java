/*
 * Declares one injection method for the activity that dispatches incoming URIs, with a builder
 * that takes the AppComponent and a MessageView, each setter returning the Builder for chaining,
 * before build returns the component.
 */
package app.di.component;

import app.contract.MessageView;
import com.app.hongxinglin.ui.webview.UriDispatchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the URI dispatch screen; DaggerUriDispatchComponent is the implementation. Its builder
 * uses setAppComponent/setModule as setter names.
 */
public interface UriDispatchComponent {
    void injectUriDispatch(UriDispatchActivity uriDispatchActivity);

    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(MessageView module);

        UriDispatchComponent build();
    }
}
