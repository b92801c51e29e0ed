/* Stand-in for the live module's customised live room screen (the SDK's live room screen with the
 * app's panels). No live service here: it shows the room it was opened for (the app's
 * LiveRoomParams in extra "params"), keeps the room's chat on this device, hosts the app's own chat
 * send panel (HxlLiveEERoomChatSendFragment, opened by "发言") and picture viewer
 * (HxlImagePreviewFragment, opened by tapping a picture message), and tells the app's enter
 * listener when the user leaves ("退出直播间"). */
package com.ixrazo.baijiayun.live.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.liveuibase.base.RouterViewModel;
import com.baijiayun.liveuibase.chat.messagesend.MessageSendContract;
import com.baijiayun.liveuibase.chat.preview.ChatPictureViewContract;
import com.baijiayun.liveuibase.widgets.chat.ChatImgSaveModel;
import com.baijiayun.liveuiee.LiveEERoomActivity;
import com.ixrazo.baijiayun.live.ui.base.HxlImagePreviewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.curriculum.nav.LiveEnterListener;
import app.curriculum.nav.LiveRoomLauncher;
import app.curriculum.nav.LiveRoomParams;

/**
 * The chat lives only in memory: sent text is stored as the sender's nickname (or "我" without one)
 * joined to the message, emoji go the same way, and a sent picture is added like a received one,
 * by its path. showChat rebuilds every row from messages on each change; a row whose string is
 * found in pictures shows as "[图片]" and opens the viewer on all pictures at that position.
 * onCreate moves roomView out of its parent into a vertical column with the chat, "发言" and
 * "退出直播间", which then replaces the content view; saving a previewed picture does nothing.
 */
public class HxlLiveEERoomActivity extends LiveEERoomActivity implements MessageSendContract.Presenter {

    private LiveRoomParams params;
    private final RouterViewModel router = new RouterViewModel(null);
    /** The chat: text lines, and picture messages as their URL. */
    private final List<String> messages = new ArrayList<>();
    private final List<String> pictures = new ArrayList<>();
    private LinearLayout chatList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (LiveRoomParams) getIntent().getSerializableExtra(LiveRoomLauncher.EXTRA_PARAMS);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        roomView.setText(params == null ? "直播间" : "直播间 " + params.getLiveId() + "\n" + params.getCurriculumCode() + " / " + params.getContentCode());
        ((android.view.ViewGroup) roomView.getParent()).removeView(roomView);
        root.addView(roomView);
        chatList = new LinearLayout(this);
        chatList.setOrientation(LinearLayout.VERTICAL);
        root.addView(chatList);
        TextView speak = new TextView(this);
        speak.setText("发言");
        speak.setOnClickListener(v -> openChatSend());
        root.addView(speak);
        TextView leave = new TextView(this);
        leave.setText("退出直播间");
        leave.setOnClickListener(v -> finish());
        root.addView(leave);
        setContentView(root);
    }

    private void openChatSend() {
        HxlLiveEERoomChatSendFragment panel = HxlLiveEERoomChatSendFragment.newInstance();
        panel.setPresenter(this);
        panel.show(getSupportFragmentManager(), "chat_send");
    }

    /** Shows a picture message (e.g. the teacher's board photo) in the chat. */
    public void receivePicture(String url) {
        pictures.add(url);
        messages.add(url);
        showChat();
    }

    private void showChat() {
        chatList.removeAllViews();
        for (String line : messages) {
            TextView row = new TextView(this);
            int picture = pictures.indexOf(line);
            if (picture >= 0) {
                row.setText("[图片]");
                row.setOnClickListener(v -> openPicture(picture));
            } else {
                row.setText(line);
            }
            chatList.addView(row);
        }
    }

    private void openPicture(int index) {
        HxlImagePreviewFragment preview = HxlImagePreviewFragment.newInstance(new ArrayList<>(pictures), index);
        preview.setPresenter(new ChatPictureViewContract.Presenter() {
            @Override
            public void showSaveDialog(ChatImgSaveModel model) {
                realSavePic(model);
            }

            @Override
            public void realSavePic(ChatImgSaveModel model) {
            }
        });
        preview.show(getSupportFragmentManager(), "picture");
    }

    @Override
    public void finish() {
        LiveEnterListener listener = LiveRoomLauncher.getEnterListener();
        if (listener != null) {
            listener.onRoomExit(this, null);
        }
        super.finish();
    }

    // ---- the chat send panel's presenter: messages stay in this room ----

    private String me() {
        return params == null || params.getNickName() == null ? "我" : params.getNickName();
    }

    @Override
    public RouterViewModel getRouter() {
        return router;
    }

    @Override
    public void sendMessage(String message, LPMessageReferenceModel reference, Set<IUserModel> atUsers) {
        messages.add(me() + "：" + message);
        showChat();
    }

    @Override
    public void sendMessageToUser(String message) {
        sendMessage(message, null, null);
    }

    @Override
    public void sendEmoji(String emoji, LPMessageReferenceModel reference, Set<IUserModel> atUsers) {
        sendMessage(emoji, reference, atUsers);
    }

    @Override
    public void sendEmojiToUser(String emoji) {
        sendMessage(emoji, null, null);
    }

    @Override
    public void sendPicture(String path) {
        receivePicture(path);
    }

    @Override
    public void chooseEmoji() {
    }

    @Override
    public LPExpressionModel getSingleEmoji(String text) {
        for (LPExpressionModel model : router.getExpressions()) {
            if (text.equals("[" + model.getKey() + "]") || text.equals(model.getBoxName())) {
                return model;
            }
        }
        return null;
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public IUserModel getPrivateChatUser() {
        return null;
    }

    @Override
    public boolean isLiveCanWhisper() {
        return false;
    }

    @Override
    public boolean isAllForbidden() {
        return false;
    }

    @Override
    public boolean canWisperTeacherInForbidAllMode() {
        return false;
    }

    @Override
    public boolean useSecretMsgSendForbid() {
        return false;
    }

    @Override
    public boolean canSendPicture() {
        return true;
    }
}
