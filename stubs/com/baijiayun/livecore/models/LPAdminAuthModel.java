/* Stand-in for the live-class SDK's core: what an assistant may do in the room. */
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {

    public boolean documentUpload;
}
