// Replacement for MVPArms (com.jess.arms) IPresenter, written from the app's calls.
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called from the constructor: hooks the presenter to its view's lifecycle. */
    void onStart();

    /** Called when the view goes away: releases the model and the view. */
    void onDestroy();
}
