/* Stand-in for the live-class SDK's UI base module: the tabs of the courseware window. */
package com.baijiayun.liveuibase.widgets.courseware.models;

public enum TabState {
    CloudFile, HomeworkFile
}
