/* Stand-in for the live-class SDK's view binding of the chat send dialog layout
 * (hxl_live_ee_message_send_dialog_fragment), with the views the app reads. */
package com.baijiayun.liveuiee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.widgets.chat.MsgEditText;
import com.baijiayun.liveuiee.R;

/**
 * Unlike a generated view binding class, this one has no static inflate methods, so callers must
 * inflate the layout themselves and then pass its root to bind.
 */
public final class HxlLiveEeMessageSendDialogFragmentBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final MsgEditText dialogMessageSendEt;

    private HxlLiveEeMessageSendDialogFragmentBinding(@NonNull View rootView, @NonNull MsgEditText dialogMessageSendEt) {
        this.rootView = rootView;
        this.dialogMessageSendEt = dialogMessageSendEt;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HxlLiveEeMessageSendDialogFragmentBinding bind(@NonNull View rootView) {
        MsgEditText dialogMessageSendEt = rootView.findViewById(R.id.dialog_message_send_et);
        if (dialogMessageSendEt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_message_send_et));
        }
        return new HxlLiveEeMessageSendDialogFragmentBinding(rootView, dialogMessageSendEt);
    }
}
