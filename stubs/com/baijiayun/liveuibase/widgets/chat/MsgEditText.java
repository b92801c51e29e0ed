/* Stand-in for the live-class SDK's UI base module: the chat input that keeps the users @-mentioned
 * in the message. */
package com.baijiayun.liveuibase.widgets.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class MsgEditText extends EditText {

    private final Set<IUserModel> atUsers = new LinkedHashSet<>();

    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The users mentioned whose "@name" is still in the text. */
    public Set<IUserModel> getAtUserList() {
        Set<IUserModel> result = new LinkedHashSet<>();
        String text = getText() == null ? "" : getText().toString();
        for (IUserModel user : atUsers) {
            if (text.contains("@" + user.getName())) {
                result.add(user);
            }
        }
        return result;
    }

    /** Mentions a user: appends "@name " and remembers the user. */
    public void addAtUser(IUserModel user) {
        atUsers.add(user);
        append("@" + user.getName() + " ");
    }
}
