/* Stand-in for the live-class SDK's core: a user in the room. */
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {

    String getName();

    LPConstants.LPUserType getType();
}
