/*
 * Wires an IllnessFileItemType$ViewHolder to its row view. The constructor looks up five text
 * views by id and stores them in the holder's fields, and unbind sets them back to null. The
 * binding keeps the holder in target only between construction and the first unbind, so unbind can
 * succeed once per binding.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class IllnessFileItemType$ViewHolder_ViewBinding implements Unbinder {
  public IllnessFileItemType$ViewHolder target;

  @UiThread
  public IllnessFileItemType$ViewHolder_ViewBinding(IllnessFileItemType$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView, so a
    // layout mismatch shows up as soon as the binding is built.
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllnessFileItemType$ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCardNumber = null;
    target.txtName = null;
    target.txtEdit = null;
    target.txtInfo = null;
    target.txtAddress = null;
  }
}
