/* Stand-in for the live-class SDK's core: the live room a panel works on. */
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.CloudFileVM;

public interface LiveRoom {

    IUserModel getCurrentUser();

    LPAdminAuthModel getAdminAuth();

    CloudFileVM getCloudFileVM();
}
