/* Stand-in for the live-class SDK's core: the room's cloud drive requests. */
package com.baijiayun.livecore.viewmodels;

public interface CloudFileVM {

    /** Asks for the whole listing of the cloud drive's root. */
    void requestCloudFileAll();

    /** Goes back to the folder at this index of the folder trail (-1 for the root). */
    void requestBackDirRecord(int index);
}
