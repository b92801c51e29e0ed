/* Stand-in for the live module's customised playback screen: shows the replay it was opened for
 * (the app's LiveRoomParams in extra "params") and tells the app's enter listener when the user
 * leaves. */
package com.ixrazo.baijiayun.back.ui;

import android.os.Bundle;

import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

import app.curriculum.nav.LiveEnterListener;
import app.curriculum.nav.LiveRoomLauncher;
import app.curriculum.nav.LiveRoomParams;

public class HxlPBRoomActivity extends PBRoomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveRoomParams params = (LiveRoomParams) getIntent().getSerializableExtra(LiveRoomLauncher.EXTRA_PARAMS);
        if (params != null) {
            roomView.setText("回放 " + params.getLiveId() + "\n" + params.getCurriculumCode() + " / " + params.getContentCode());
        }
    }

    @Override
    public void finish() {
        LiveEnterListener listener = LiveRoomLauncher.getEnterListener();
        if (listener != null) {
            listener.onRoomExit(this, null);
        }
        super.finish();
    }
}
