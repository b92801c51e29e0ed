/*
 * Binds the fifteen views of a FourInfoItemType row to its holder fields by ID, and clears them
 * again. The constructor looks up each ID under the given source view and casts it to the field's
 * type. unbind drops the holder reference first, then nulls every field. IDs are resolved through
 * com.baijiayun.liveuiee.R, the same R the row's layout is inflated from.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.liveuiee.R;

public class FourInfoItemType$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound. It is null once unbind has run, which marks the binding as cleared.
     */
    public FourInfoItemType.ViewHolder target;

    @UiThread
    public FourInfoItemType$ViewHolder_ViewBinding(FourInfoItemType.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is missing under source or the view has a
        // different type. The quoted field name is used in that error message.
        target.txtZhusu = Utils.findRequiredViewAsType(source, R.id.txt_zhusu, "field 'txtZhusu'", TextView.class);
        target.txtXianbingshi = Utils.findRequiredViewAsType(source, R.id.txt_xianbingshi, "field 'txtXianbingshi'", TextView.class);
        target.txtJiwangshi = Utils.findRequiredViewAsType(source, R.id.txt_jiwangshi, "field 'txtJiwangshi'", TextView.class);
        target.linJiwangshi = Utils.findRequiredViewAsType(source, R.id.lin_jiwangshi, "field 'linJiwangshi'", LinearLayout.class);
        target.txtJgerenshi = Utils.findRequiredViewAsType(source, R.id.txt_Jgerenshi, "field 'txtJgerenshi'", TextView.class);
        target.linGerenshi = Utils.findRequiredViewAsType(source, R.id.lin_gerenshi, "field 'linGerenshi'", LinearLayout.class);
        target.txtHunyushi = Utils.findRequiredViewAsType(source, R.id.txt_hunyushi, "field 'txtHunyushi'", TextView.class);
        target.linHunyushi = Utils.findRequiredViewAsType(source, R.id.lin_hunyushi, "field 'linHunyushi'", LinearLayout.class);
        target.txtHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txtHome'", TextView.class);
        target.linHome = Utils.findRequiredViewAsType(source, R.id.lin_home, "field 'linHome'", LinearLayout.class);
        target.txtTige = Utils.findRequiredViewAsType(source, R.id.txt_tige, "field 'txtTige'", TextView.class);
        target.linTige = Utils.findRequiredViewAsType(source, R.id.lin_tige, "field 'linTige'", LinearLayout.class);
        target.txtFuzhu = Utils.findRequiredViewAsType(source, R.id.txt_fuzhu, "field 'txtFuzhu'", TextView.class);
        // The nested image grid. FourInfoItemType sets or clears its adapter on every bind.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linFuzhu = Utils.findRequiredViewAsType(source, R.id.lin_fuzhu, "field 'linFuzhu'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FourInfoItemType.ViewHolder target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.txtZhusu = null;
        target.txtXianbingshi = null;
        target.txtJiwangshi = null;
        target.linJiwangshi = null;
        target.txtJgerenshi = null;
        target.linGerenshi = null;
        target.txtHunyushi = null;
        target.linHunyushi = null;
        target.txtHome = null;
        target.linHome = null;
        target.txtTige = null;
        target.linTige = null;
        target.txtFuzhu = null;
        target.recyclerView = null;
        target.linFuzhu = null;
    }
}
