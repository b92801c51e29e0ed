/* Stand-in for the live module's customised playback screen; shows the room it was opened for like
 * its parent. */
package com.ixrazo.baijiayun.back.ui;

import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

public class HxlPBRoomActivity extends PBRoomActivity {
}
