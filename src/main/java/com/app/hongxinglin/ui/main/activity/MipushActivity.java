/*
 * Receives taps on push notifications. It passes its launch intent to Umeng's UmengNotifyClick,
 * whose onMessage gives the message to PushMessageHandler and then closes this activity.
 */
package com.app.hongxinglin.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.hongxinglin.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.umeng.PushMessageHandler;

public class MipushActivity extends Activity {

    public final UmengNotifyClick umengNotifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage message) {
            PushMessageHandler.handleMessage(message, MipushActivity.this);
            // 直接finish即可
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
        Log.d("UmConfig", "MipushActivity === > onCreate");
        umengNotifyClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("UmConfig", "MipushActivity === > onNewIntent");
        // Passes later intents to the helper as well, so a tap that reaches an instance that is
        // still open is handled the same way.
        umengNotifyClick.onNewIntent(intent);
    }
}
