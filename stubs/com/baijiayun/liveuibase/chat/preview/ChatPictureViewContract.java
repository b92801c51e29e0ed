/* Stand-in for the live-class SDK's UI base module: the contract of the chat picture viewer. */
package com.baijiayun.liveuibase.chat.preview;

import com.baijiayun.liveuibase.base.BasePresenter;
import com.baijiayun.liveuibase.base.BaseView;
import com.baijiayun.liveuibase.widgets.chat.ChatImgSaveModel;

public interface ChatPictureViewContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        /** Asks the user whether to save the picture. */
        void showSaveDialog(ChatImgSaveModel model);

        /** Saves the picture at once. */
        void realSavePic(ChatImgSaveModel model);
    }
}
