/*
 * Connects AddPatientActivity's annotated fields to the views in the given root and routes the
 * clicks of five of them to its onClick. Each clickable view is also stored in a field of its own
 * so that unbind can remove its listener. unbind clears the target's view fields and those
 * listeners, and it can be called only once.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  public AddPatientActivity target;

  /**
   * Holds the confirm view so unbind can detach its click listener; the four fields below do the
   * same for the other clickable views.
   */
  public View view2131298777;

  public View view2131298030;

  public View view2131298029;

  public View view2131298033;

  public View view2131298661;

  @UiThread
  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    view2131298777 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, then calls target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one call and are not kept for
    // unbinding.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_age, "field 'rlSelectAge' and method 'onClick'");
    target.rlSelectAge = Utils.castView(view, R.id.rl_select_age, "field 'rlSelectAge'", RelativeLayout.class);
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.editWork = Utils.findRequiredViewAsType(source, R.id.edit_work, "field 'editWork'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    view2131298029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_sex, "field 'rlSelectSex' and method 'onClick'");
    target.rlSelectSex = Utils.castView(view, R.id.rl_select_sex, "field 'rlSelectSex'", RelativeLayout.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onClick'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    view2131298661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running with stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOk = null;
    target.editName = null;
    target.rlSelectAge = null;
    target.txtAge = null;
    target.editWork = null;
    target.txtAddress = null;
    target.rlSelectAddress = null;
    target.txtSex = null;
    target.rlSelectSex = null;
    target.txtDelete = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    view2131298777.setOnClickListener(null);
    view2131298777 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131298029.setOnClickListener(null);
    view2131298029 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
  }
}
