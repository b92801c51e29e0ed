/* Stand-in for the live-class SDK's live room screen: no live service here, so the screen only shows
 * which room it was opened for (extras EXTRA_ROOM_ID and EXTRA_TITLE). */
package com.baijiayun.liveuiee;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class LiveEERoomActivity extends FragmentActivity {

    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_TITLE = "title";

    protected TextView roomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomView = new TextView(this);
        roomView.setGravity(Gravity.CENTER);
        Intent intent = getIntent();
        long roomId = intent.getLongExtra(EXTRA_ROOM_ID, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        roomView.setText(title == null ? "Live room " + roomId : title + "\nLive room " + roomId);
        setContentView(roomView);
    }
}
