/* Stand-in for the live-class SDK's UI base module: room listeners the app can hook. */
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

public interface LPRoomListener {

    /** Told when the user leaves a room; the callback (may be null) lets the room close. */
    interface LPRoomExitListener {
        void onRoomExit(Context context, LPRoomExitCallback callback);
    }

    interface LPRoomExitCallback {
    }
}
