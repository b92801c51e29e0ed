// Replacement for MVPArms (com.jess.arms) IModel, written from the app's calls: the data side of a
// presenter, released with it.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
