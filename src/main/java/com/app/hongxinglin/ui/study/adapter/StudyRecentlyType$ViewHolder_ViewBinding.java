/*
 * Fills the four fields of StudyRecentlyType$ViewHolder from a source view by resource id, and
 * clears them again in unbind. Each lookup throws an exception naming the field when the id is
 * missing or the view has another type, and unbind throws if called a second time.
 */
package com.app.hongxinglin.ui.study.adapter;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StudyRecentlyType$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which holder to clear; null marks the bindings as cleared.
     */
    public StudyRecentlyType$ViewHolder target;

    @UiThread
    public StudyRecentlyType$ViewHolder_ViewBinding(StudyRecentlyType$ViewHolder target, View source) {
        this.target = target;

        target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TextView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
        target.txtToStudy = Utils.findRequiredViewAsType(source, R.id.txtToStudy, "field 'txtToStudy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyRecentlyType$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call is caught by the null check
        // above before any field is touched.
        this.target = null;

        target.txtMore = null;
        target.imgCover = null;
        target.txtClassName = null;
        target.txtToStudy = null;
    }
}
