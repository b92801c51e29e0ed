/*
 * Renders one curriculum as a grid cell. onBindViewHolder takes a CurriculumInfosBean and loads
 * its cover, name, price label and study count into the holder. It also attaches a click listener
 * that opens that curriculum's detail page through CourseNavigator. The Context passed to the
 * constructor is reused for both image loading and navigation.
 */
package com.app.hongxinglin.ui.curriculum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.ImageLoader;

public class TeacherDetailItemType extends ViewHolderAdapter<TeacherDetailItemType.ViewHolder> {

    public Context context;

    public TeacherDetailItemType(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the anonymous click listener uses to reach the adapter's context
     * through TeacherDetailItemType.this.
     */
    public static Context getContext(TeacherDetailItemType type) {
        return type.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_lable_common_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object type) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumInfosBean curriculum = (CurriculumInfosBean) type;
        ImageLoader.loadImageDefault(context, curriculum.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(curriculum.getCurriculumName());
        // A sell method of 2 shows the free label; any other value shows the yuan sign followed by
        // the price, so a price of 99 becomes "￥99".
        viewHolder.txtIsFree.setText(curriculum.getSellMethod() == 2 ? "免费" : "￥" + curriculum.getSellPrice());
        // Concatenating with an empty string turns the count into a String, so setText shows the
        // number itself rather than treating an int as a resource id.
        viewHolder.txtCount.setText(curriculum.getStudyNum() + "");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curriculum != null) {
                    // The listener uses the curriculum captured at this bind, so a click opens the
                    // item the holder currently shows.
                    CourseNavigator.INSTANCE.openCurriculumDetail(
                            getContext(TeacherDetailItemType.this),
                            curriculum.getCurriculumCode(),
                            curriculum.getCurriculumCategory());
                }
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtContext)
        public TextView txtContext;
        @BindView(R.id.txtIsFree)
        public TextView txtIsFree;
        @BindView(R.id.txtCount)
        public TextView txtCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
