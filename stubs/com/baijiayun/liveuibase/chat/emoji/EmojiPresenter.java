/* Stand-in for the live-class SDK's UI base module: supplies the emoji panel with the room's emojis. */
package com.baijiayun.liveuibase.chat.emoji;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.liveuibase.base.RouterViewModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiPresenter {

    private final EmojiFragment view;
    private RouterViewModel router;

    public EmojiPresenter(EmojiFragment view) {
        this.view = view;
    }

    public void setRouter(RouterViewModel router) {
        this.router = router;
    }

    public List<LPExpressionModel> getExpressions() {
        return router == null ? new ArrayList<>() : router.getExpressions();
    }
}
