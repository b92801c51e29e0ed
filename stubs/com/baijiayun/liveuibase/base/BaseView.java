/* Stand-in for the live-class SDK's UI base module: the view side of its view contracts. */
package com.baijiayun.liveuibase.base;

public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);
}
