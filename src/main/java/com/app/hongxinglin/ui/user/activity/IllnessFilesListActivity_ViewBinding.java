/*
 * Connects the activity's layout to its public view fields and sends clicks on the write label and
 * the health-report label to the activity's onClick through debouncing listeners. The constructor
 * runs against the activity's root view; unbind clears every field and listener and may be called
 * only once.
 */
package com.app.hongxinglin.ui.user.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.blive.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class IllnessFilesListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public IllnessFilesListActivity target;

    /**
     * These two clickable views are kept so unbind can remove their listeners.
     */
    public View view2131298904;
    public View view2131298711;

    @UiThread
    public IllnessFilesListActivity_ViewBinding(final IllnessFilesListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is absent or the view has the
        // wrong type.
        target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        // Looked up first as a plain View so the same reference can be cast into the field, stored
        // for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
        target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
        view2131298904 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
        target.txtMedicalName = Utils.findRequiredViewAsType(source, R.id.txt_medical_name, "field 'txtMedicalName'", TextView.class);
        target.txtMedicalInfo = Utils.findRequiredViewAsType(source, R.id.txt_medical_info, "field 'txtMedicalInfo'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_health_report, "field 'txtHealthReport' and method 'onClick'");
        target.txtHealthReport = Utils.castView(view, R.id.txt_health_report, "field 'txtHealthReport'", TextView.class);
        view2131298711 = view;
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
        IllnessFilesListActivity target = this.target;
        // A second unbind throws here instead of clearing fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEdit = null;
        target.header = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.coordinator = null;
        target.txtWrite = null;
        target.txtCardNumber = null;
        target.txtMedicalName = null;
        target.txtMedicalInfo = null;
        target.appBarLayout = null;
        target.txtHealthReport = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view2131298904.setOnClickListener(null);
        view2131298904 = null;
        view2131298711.setOnClickListener(null);
        view2131298711 = null;
    }
}
