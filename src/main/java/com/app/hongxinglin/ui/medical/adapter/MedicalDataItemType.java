/*
 * Shows one MedicalBean as a case card from item_medical_recom. The card holds the author's avatar
 * and name, the course, the disease title, a patient summary, the complaint and date, like and
 * comment counts, and an optional teacher comment. onBindViewHolder sets the bound views and hooks
 * two click targets, both reported to the ItemEventListener given at construction. A tap on the
 * like count reports only the adapter position, while a tap on the row reports the bean, -1 and
 * the position, so the listener tells them apart by which onItemClick overload is called.
 */
package com.app.hongxinglin.ui.medical.adapter;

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
import com.app.hongxinglin.ui.model.entity.MedicalBean;

import app.callback.ItemEventListener;
import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class MedicalDataItemType extends ViewHolderAdapter<MedicalDataItemType.ViewHolder> {
    public Context context;
    /**
     * Receives both kinds of click; it is dereferenced on every tap, so it must not be null once
     * rows can be clicked.
     */
    public ItemEventListener clickListener;

    public MedicalDataItemType(Context context, ItemEventListener listener, int tagId) {
        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_recom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalBean medicalBean = (MedicalBean) item;

        ImageLoader.loadCircleImage(context, medicalBean.getHeadImg(), viewHolder.imgHeader);
        viewHolder.txtName.setText(medicalBean.getNickName());
        viewHolder.txtClassName.setText(medicalBean.getCurrName());
        viewHolder.txtTitle1.setText(medicalBean.getWmDiseaseName());

        // mhStatus 2 picks icon_recommond3, 1 picks icon_recommond1, and any other value hides the
        // badge; visibility is set in each branch because a reused holder may arrive with the
        // badge hidden.
        if (medicalBean.getMhStatus() == 2) {
            viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
            viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.icon_recommond3);
        } else if (medicalBean.getMhStatus() == 1) {
            viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
            viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.icon_recommond1);
        } else {
            viewHolder.imgIsRecommond.setVisibility(View.GONE);
        }

        viewHolder.txtContent.setText(medicalBean.getComplaint());
        viewHolder.txtTime.setText(medicalBean.getConsultationDate());

        viewHolder.txtName1.setText(medicalBean.getPatientName());
        // Sex "1" shows "女" and every other value, null included, shows "男".
        // Example: sex "1", age 30 gives "女   30岁   " followed by the occupation.
        viewHolder.txtInfo.setText(("1".equals(medicalBean.getSex()) ? "女" : "男") + "   " + medicalBean.getAge() + "岁   " + medicalBean.getOccupation());

        // A haveGive of 1 shows the filled like icon at the start edge of the count; any other
        // value shows the empty one.
        if (medicalBean.getHaveGive() == 1) {
            viewHolder.txtLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_smart_like_on, 0, 0, 0);
        } else {
            viewHolder.txtLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_smart_like_no, 0, 0, 0);
        }

        // Listeners are reinstalled on each bind so they refer to this holder. The position is
        // read at click time through getAdapterPosition, which reflects moves made since binding
        // and can be RecyclerView.NO_POSITION while the item is being removed.
        viewHolder.txtLikeCount.setOnClickListener(v -> {
            onLikeClicked(holder, v);
        });

        // String.valueOf makes setText take the text overload, so the number is shown instead of
        // being treated as a string resource id.
        viewHolder.txtLikeCount.setText(String.valueOf(medicalBean.getGiveUpNumber()));
        viewHolder.txtDiscussCount.setText(String.valueOf(medicalBean.getPlNumber()));
        // The row click captures this bind's bean, so it reports the item shown at the time of the
        // tap.
        viewHolder.itemView.setOnClickListener(v -> {
            onBeanClicked(medicalBean, holder, v);
        });
        // TextUtils.isEmpty treats null and "" alike, so either one hides the teacher comment
        // block.
        if (TextUtils.isEmpty(medicalBean.getCommentPoint())) {
            viewHolder.linTeacher.setVisibility(View.GONE);
        } else {
            viewHolder.linTeacher.setVisibility(View.VISIBLE);
            viewHolder.txtTeacherDiscuss.setText(medicalBean.getCommentPoint());
        }
    }

    private void onBeanClicked(MedicalBean bean, RecyclerView.ViewHolder holder, View view) {
        // The -1 fills the middle argument of the three-argument overload; the position comes from
        // the holder at click time.
        clickListener.onItemClick(bean, -1, holder.getAdapterPosition());
    }

    private void onLikeClicked(RecyclerView.ViewHolder holder, View view) {
        // A like tap sends only the position, so the listener has to look up the item itself.
        clickListener.onItemClick(holder.getAdapterPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtClassName)
        public TextView txtClassName;
        @BindView(R.id.imgIsRecommond)
        public ImageView imgIsRecommond;
        @BindView(R.id.txtTitle1)
        public TextView txtTitle1;
        @BindView(R.id.txtName1)
        public TextView txtName1;
        @BindView(R.id.txtInfo)
        public TextView txtInfo;
        @BindView(R.id.txtContent)
        public TextView txtContent;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtLikeCount)
        public TextView txtLikeCount;
        @BindView(R.id.txtDiscussCount)
        public TextView txtDiscussCount;
        @BindView(R.id.txtTeacherDiscuss)
        public TextView txtTeacherDiscuss;
        @BindView(R.id.linTeacher)
        public LinearLayout linTeacher;
        @BindView(R.id.linContent)
        public LinearLayout linContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
