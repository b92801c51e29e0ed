/*
 * Fills the fourteen view fields of MedicalDataItemType.ViewHolder from a row's root view and
 * releases them on unbind. The constructor assigns every field in turn, so all fourteen ids must
 * exist in the inflated layout with matching view types. unbind clears the stored holder before
 * nulling its fields, so a repeated call throws instead of acting twice. A subclass that overrides
 * unbind must still call this version.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalDataItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalDataItemType.ViewHolder target;

  @UiThread
  public MedicalDataItemType$ViewHolder_ViewBinding(MedicalDataItemType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result; the quoted label
    // is used only in the message of the exception thrown when the view is absent or of the wrong
    // class.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.imgIsRecommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.txtDiscussCount = Utils.findRequiredViewAsType(source, R.id.txtDiscussCount, "field 'txtDiscussCount'", TextView.class);
    target.txtTeacherDiscuss = Utils.findRequiredViewAsType(source, R.id.txtTeacherDiscuss, "field 'txtTeacherDiscuss'", TextView.class);
    target.linTeacher = Utils.findRequiredViewAsType(source, R.id.linTeacher, "field 'linTeacher'", LinearLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDataItemType.ViewHolder target = this.target;
    // Guards against a double release: after the first unbind, target is null and this line throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imgHeader = null;
    target.txtName = null;
    target.txtClassName = null;
    target.imgIsRecommond = null;
    target.txtTitle1 = null;
    target.txtName1 = null;
    target.txtInfo = null;
    target.txtContent = null;
    target.txtTime = null;
    target.txtLikeCount = null;
    target.txtDiscussCount = null;
    target.txtTeacherDiscuss = null;
    target.linTeacher = null;
    target.linContent = null;
  }
}
