/*
 * Fills the view fields of a ColumnDiscussHeaderType.ViewHolder from an inflated item view, and
 * clears them again. The constructor looks up each view by id and stores it in the holder.
 * unbind() releases the holder and sets the same fields back to null, so the constructor runs
 * first and unbind may follow at most once.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;

public class ColumnDiscussHeaderType$ViewHolder_ViewBinding implements Unbinder {

	public ColumnDiscussHeaderType.ViewHolder target;

	@UiThread
	public ColumnDiscussHeaderType$ViewHolder_ViewBinding(ColumnDiscussHeaderType.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws, with the quoted field name in the message, when the id is missing
		// from the layout or the view has another type, so a layout change fails at bind time
		// rather than later.
		target.imgClass = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'imgClass'", ImageView.class);
		target.txtClassTitle = Utils.findRequiredViewAsType(source, R.id.txt_class_title, "field 'txtClassTitle'", TextView.class);
		target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
		target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
		target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", AndRatingBar.class);
		target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
		target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", AndRatingBar.class);
		target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
		target.linHeader = Utils.findRequiredViewAsType(source, R.id.lin_header, "field 'linHeader'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ColumnDiscussHeaderType.ViewHolder target = this.target;
		// A second unbind() call fails here because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgClass = null;
		target.txtClassTitle = null;
		target.ratingBar = null;
		target.txt1 = null;
		target.ratingBar1 = null;
		target.txt2 = null;
		target.ratingBar2 = null;
		target.txt3 = null;
		target.linHeader = null;
	}
}
