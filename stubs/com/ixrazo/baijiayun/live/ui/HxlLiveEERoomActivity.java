/* Stand-in for the live module's customised live room screen (the SDK's live room screen with the
 * app's panels); shows the room it was opened for like its parent. */
package com.ixrazo.baijiayun.live.ui;

import com.baijiayun.liveuiee.LiveEERoomActivity;

public class HxlLiveEERoomActivity extends LiveEERoomActivity {
}
