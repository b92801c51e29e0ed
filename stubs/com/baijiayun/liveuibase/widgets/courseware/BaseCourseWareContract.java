/* Stand-in for the live-class SDK's UI base module: the contract of the courseware window. */
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.liveuibase.base.BasePresenter;

public interface BaseCourseWareContract {

    interface BaseCourseWarePresenter extends BasePresenter {
    }
}
