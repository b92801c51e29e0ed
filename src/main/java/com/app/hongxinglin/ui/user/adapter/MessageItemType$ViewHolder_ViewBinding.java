/*
 * Binds a MessageItemType.ViewHolder to its row view by id. The constructor looks up five text
 * views and one plain divider view, and unbind sets every field to null. target stays non-null
 * from construction until the first unbind, and a second unbind throws.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MessageItemType$ViewHolder_ViewBinding implements Unbinder {
  public MessageItemType.ViewHolder target;

  @UiThread
  public MessageItemType$ViewHolder_ViewBinding(MessageItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtNotifyClass = Utils.findRequiredViewAsType(source, R.id.txt_notify_class, "field 'txtNotifyClass'", TextView.class);
    target.txtNotifyTitle = Utils.findRequiredViewAsType(source, R.id.txt_notify_title, "field 'txtNotifyTitle'", TextView.class);
    target.txtNotifyContent = Utils.findRequiredViewAsType(source, R.id.txt_notify_content, "field 'txtNotifyContent'", TextView.class);
    // viewLine is fetched with findRequiredView and no type, so any View with that id is accepted
    // and only a missing id throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtFindDetail = Utils.findRequiredViewAsType(source, R.id.txt_find_detail, "field 'txtFindDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNotifyClass = null;
    target.txtNotifyTitle = null;
    target.txtNotifyContent = null;
    target.viewLine = null;
    target.txtTime = null;
    target.txtFindDetail = null;
  }
}
