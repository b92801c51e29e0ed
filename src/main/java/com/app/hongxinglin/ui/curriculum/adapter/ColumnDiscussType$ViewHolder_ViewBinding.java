/*
 * Fills the view fields of a ColumnDiscussType.ViewHolder from an inflated discussion item, and
 * clears them again. The constructor finds ten views by id, including the nested RecyclerView for
 * attached images. unbind() drops the holder reference and nulls the same fields, so it may run
 * only once after construction.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnDiscussType$ViewHolder_ViewBinding implements Unbinder {

	public ColumnDiscussType.ViewHolder target;

	@UiThread
	public ColumnDiscussType$ViewHolder_ViewBinding(ColumnDiscussType.ViewHolder target, View source) {
		this.target = target;

		// A missing id or a view of another type throws, with the quoted field name in the
		// message; ratingBar here is a plain RatingBar, unlike the custom bar in the header
		// binding.
		target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
		target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
		target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
		target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
		target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.tvNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_name_center, "field 'tvNameCenter'", TextView.class);
		target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
		target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
		target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ColumnDiscussType.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes any later unbind() call throw instead of
		// touching the holder again.
		this.target = null;

		target.imgHeader = null;
		target.txtName = null;
		target.txtTime = null;
		target.ratingBar = null;
		target.txtContent = null;
		target.recyclerView = null;
		target.tvNameCenter = null;
		target.tvLabel = null;
		target.tvLikeNum = null;
		target.tvReply = null;
	}
}
