/* Stand-in for the live-class SDK's UI base module: the contract of the chat send panel. */
package com.baijiayun.liveuibase.chat.messagesend;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.liveuibase.base.BasePresenter;
import com.baijiayun.liveuibase.base.BaseView;
import com.baijiayun.liveuibase.base.RouterViewModel;

import java.util.List;
import java.util.Set;

public interface MessageSendContract {

    interface View extends BaseView<Presenter> {

        void showMessageSuccess();

        void showEmojiPanel();

        void showPrivateChatUserPanel();

        void showPrivateChatChange();

        void onPictureSend();

        void setChatQuickReplyList(List<String> quickReplies);
    }

    interface Presenter extends BasePresenter {

        RouterViewModel getRouter();

        void sendMessage(String message, LPMessageReferenceModel reference, Set<IUserModel> atUsers);

        void sendMessageToUser(String message);

        void sendEmoji(String emoji, LPMessageReferenceModel reference, Set<IUserModel> atUsers);

        void sendEmojiToUser(String emoji);

        void sendPicture(String path);

        void chooseEmoji();

        LPExpressionModel getSingleEmoji(String text);

        boolean isPrivateChat();

        IUserModel getPrivateChatUser();

        boolean isLiveCanWhisper();

        boolean isAllForbidden();

        boolean canWisperTeacherInForbidAllMode();

        boolean useSecretMsgSendForbid();

        boolean canSendPicture();
    }
}
