/*
 * Renders each CurriculumInfosBean as a list row inside a ViewHolderAdapter. It inflates
 * type_record_item, loads the cover image, sets the name, and opens the curriculum detail screen
 * when the row is tapped. Its ViewHolder binds seven views through ButterKnife, but only the image
 * and the name are filled here.
 */
package com.app.hongxinglin.ui.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.CurriculumInfosBean;
import com.baijiayun.liveuiee.R;

import ui.adapter.ViewHolderAdapter;
import app.curriculum.nav.CourseNavigator;
import app.common.CommonUtils2;
import app.common.ImageLoader;

public class ClassRecorderItemType extends ViewHolderAdapter<ClassRecorderItemType.ViewHolder> {
    /**
     * Used both to load images and to start the detail screen.
     */
    public Context context;

    public ClassRecorderItemType(Context context, int i) {
        super();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts expect the adapter to route only CurriculumInfosBean items to this type.
        ViewHolder h = (ViewHolder) holder;
        CurriculumInfosBean bean = (CurriculumInfosBean) item;
        // A new listener is set on each bind, so a recycled row opens the bean it shows now and
        // not the one bound earlier.
        h.itemView.setOnClickListener(view -> onItemClick(bean,view));
        ImageLoader.loadImageDefault(context, bean.getCurriculumCover(), h.img);
        h.txtName.setText(bean.getCurriculumName());
    }

    private void onItemClick(CurriculumInfosBean bean, View view) {
        // Taps that CommonUtils2.isFastClick reports as too quick are dropped, so a double tap
        // opens the detail only once.
        if (CommonUtils2.isFastClick())return;
        // The detail screen is chosen by the bean's curriculum code, not by the row's position.
        CourseNavigator.INSTANCE.openCurriculumDetail(context, bean.getCurriculumCode(), 1);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;
        @BindView(R.id.txt_type)
        public TextView txtType;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtToStudy)
        public TextView txtToStudy;
        @BindView(R.id.linZhuanlan)
        public LinearLayout linZhuanlan;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // so the ids here must exist in type_record_item.
            ButterKnife.bind(this, itemView);
        }
    }
}
