/* Stand-in for the live-class SDK's UI base module: what the courseware window asks of the room. */
package com.baijiayun.liveuibase.widgets.courseware;

import com.baijiayun.liveuibase.base.BaseUIConstant;

public interface ICourseWareViewListener {

    void onUpdateAllowUploadHomework(boolean allow);

    void onUploadFile(BaseUIConstant.UploadType type);
}
