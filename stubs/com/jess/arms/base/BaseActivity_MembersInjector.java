// Replacement for the Dagger-generated MVPArms (com.jess.arms) BaseActivity_MembersInjector,
// written from the app's calls: the app's components set mPresenter through it.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Setter only; Dagger's adds create, injectMembers.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
