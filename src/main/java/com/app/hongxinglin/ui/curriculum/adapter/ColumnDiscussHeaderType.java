/*
 * Shows the rating summary at the top of a course discussion list in a RecyclerView.
 * onCreateViewHolder inflates the header layout, and ButterKnife fills the holder fields.
 * onBindViewHolder casts the list item to an EvalAverageVoBean and writes its three averages into
 * star bars and labels, adding the course image and title when an image exists.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class ColumnDiscussHeaderType extends ViewHolderAdapter<ColumnDiscussHeaderType.ViewHolder> {

    public Context context;
    public ColumnDiscussHeaderType(Context context) {
    	super();
		this.context = context;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_class)
        public ImageView imgClass;
        @BindView(R.id.txt_class_title)
        public TextView txtClassTitle;
        @BindView(R.id.ratingBar)
        public AndRatingBar ratingBar;
        @BindView(R.id.txt1)
        public TextView txt1;
        @BindView(R.id.ratingBar1)
        public AndRatingBar ratingBar1;
        @BindView(R.id.txt2)
        public TextView txt2;
        @BindView(R.id.ratingBar2)
        public AndRatingBar ratingBar2;
        @BindView(R.id.txt3)
        public TextView txt3;
        @BindView(R.id.lin_header)
        public LinearLayout linHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class, whose constructor assigns
            // every annotated field.
            ButterKnife.bind(this, itemView);
        }
    }

	@Override
	public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		return new ViewHolder(inflater.inflate(R.layout.type_column_discuss_header, parent, false));
	}

	 @SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder mHolder, Object mData) {
		ViewHolder holder = (ViewHolder) mHolder;
		// The data object must be an EvalAverageVoBean; any other type fails with a
		// ClassCastException.
		EvalAverageVoBean bean = (EvalAverageVoBean) mData;

		// The header row is made visible only when an image URL is present; with an empty or null
		// URL, its visibility, image and title are left as they are.
		if(!TextUtils.isEmpty(bean.getImg())) {
			holder.linHeader.setVisibility(View.VISIBLE);
			ImageLoader.loadImageDefault(context, bean.getImg(), holder.imgClass);
			holder.txtClassTitle.setText(bean.getName());
		}
		
		// Each average is printed to a string and parsed back, so it must print as a number: 4.5
		// becomes "4.5" and then 4.5f.
		holder.ratingBar.setRating(Float.parseFloat(bean.getKcmsAverage()+"")); 
		holder.ratingBar1.setRating(Float.parseFloat(bean.getFwtdAverage()+"")); 
		holder.ratingBar2.setRating(Float.parseFloat(bean.getKcnrAverage()+"")); 
		holder.txt1.setText(bean.getKcmsAverage()+"星");
		holder.txt2.setText(bean.getFwtdAverage()+"星");
		holder.txt3.setText(bean.getKcnrAverage()+"星");
	}
}
