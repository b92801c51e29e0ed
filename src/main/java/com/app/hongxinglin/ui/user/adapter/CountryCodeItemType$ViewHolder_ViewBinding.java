/*
 * Binds the four view fields of a country-code row holder to views in its item layout, then clears
 * them again on unbind. Each id is resolved under the row's root with a required, typed lookup, so
 * a missing view fails while binding. unbind can run only once, because it clears its target
 * before nulling the fields.
 */
package com.app.hongxinglin.ui.user.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryCodeItemType$ViewHolder_ViewBinding implements Unbinder {
  public CountryCodeItemType.ViewHolder target;

  @UiThread
  public CountryCodeItemType$ViewHolder_ViewBinding(CountryCodeItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtZimu = Utils.findRequiredViewAsType(source, R.id.txtZimu, "field 'txtZimu'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    // The row container is bound like the text views even though it is a RelativeLayout.
    target.rlContry = Utils.findRequiredViewAsType(source, R.id.rlContry, "field 'rlContry'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeItemType.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtZimu = null;
    target.txtName = null;
    target.txtCode = null;
    target.rlContry = null;
  }
}
