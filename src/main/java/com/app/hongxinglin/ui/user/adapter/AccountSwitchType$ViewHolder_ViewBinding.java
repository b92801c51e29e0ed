/*
 * Looks up the ten views of an AccountSwitchType.ViewHolder row by resource id and assigns them to
 * the holder's public fields, then clears them again in unbind. ButterKnife.bind in the holder's
 * constructor creates this object on the UI thread, passing the inflated row as source. unbind may
 * be called only once per instance.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Provides unbinding for {@link AccountSwitchType.ViewHolder} (generated)
 */
public class AccountSwitchType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, and that null is
   * how a second unbind is detected.
   */
  public AccountSwitchType.ViewHolder target;

  @UiThread
  public AccountSwitchType$ViewHolder_ViewBinding(AccountSwitchType.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the source view
    // or the view has another type. The quoted field name goes into that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCurriculumStudy = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_study, "field 'tvCurriculumStudy'", TextView.class);
    target.tvCurriculumStudyLabel = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_study_label, "field 'tvCurriculumStudyLabel'", TextView.class);
    target.tvCurriculumBuy = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_buy, "field 'tvCurriculumBuy'", TextView.class);
    target.tvCurriculumBuyLabel = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_buy_label, "field 'tvCurriculumBuyLabel'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSwitchType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind fails at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvCurriculumStudy = null;
    target.tvCurriculumStudyLabel = null;
    target.tvCurriculumBuy = null;
    target.tvCurriculumBuyLabel = null;
    target.ivHeader = null;
    target.ivCheck = null;
  }
}
