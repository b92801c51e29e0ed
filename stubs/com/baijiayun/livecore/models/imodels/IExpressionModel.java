/* Stand-in for the live-class SDK's core: a chat emoji. */
package com.baijiayun.livecore.models.imodels;

public interface IExpressionModel {

    /** The text put into the message box for this emoji. */
    String getBoxName();
}
