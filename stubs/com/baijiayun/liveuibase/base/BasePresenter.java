/* Stand-in for the live-class SDK's UI base module: the presenter side of its view contracts. */
package com.baijiayun.liveuibase.base;

public interface BasePresenter {
}
