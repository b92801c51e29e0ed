/*
 * Binds and clears the txtName field of a MeridianIndexView.LetterIndexType.ViewHolder for
 * ButterKnife. The constructor finds the TextView with id t_name in the source view and stores it,
 * and unbind sets the field back to null.
 */
package com.app.hongxinglin.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MeridianIndexView$LetterIndexType$ViewHolder_ViewBinding implements Unbinder {
  private MeridianIndexView.LetterIndexType.ViewHolder target;

  @UiThread
  public MeridianIndexView$LetterIndexType$ViewHolder_ViewBinding(MeridianIndexView.LetterIndexType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeridianIndexView.LetterIndexType.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
