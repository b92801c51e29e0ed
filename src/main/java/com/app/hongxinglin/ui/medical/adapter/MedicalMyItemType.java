/*
 * Renders one case record from a MeddicalMyBean: the disease name, a patient summary line, the
 * complaint, the medical category, the creation time and an optional share title. Tapping the row
 * reports the bean to the ItemEventListener given to the constructor, and fast repeated taps are
 * dropped through CommonUtils2.isFastClick.
 */
package com.app.hongxinglin.ui.medical.adapter;

import com.app.hongxinglin.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.ui.model.entity.MeddicalMyBean;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

public class MedicalMyItemType extends ViewHolderAdapter<MedicalMyItemType.ViewHolder> {

    /**
     * Receives every row tap; it must be non-null because onClick calls it without a check.
     */
    public ItemEventListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_illnessName)
        public TextView txtIllnessName;

        @BindView(R.id.txtIllnessClass)
        public TextView txtIllnessClass;

        @BindView(R.id.txtPersonInfo)
        public TextView txtPersonInfo;

        @BindView(R.id.txt_illness_content)
        public TextView txtIllnessContent;

        @BindView(R.id.txtTime)
        public TextView txtTime;

        @BindView(R.id.txtShareName)
        public TextView txtShareName;

        @BindView(R.id.linShare)
        public LinearLayout linShare;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The context argument is not kept.
     */
    public MedicalMyItemType(Context context, ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public MedicalMyItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_medical_my_item, parent, false);
        return new MedicalMyItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final MedicalMyItemType.ViewHolder vh = (MedicalMyItemType.ViewHolder) holder;
        final MeddicalMyBean data = (MeddicalMyBean) item;
        vh.txtIllnessName.setText(data.getWmDiseaseName());
        // Fields are joined by four spaces. Sex "0" reads 男 (male), and any other value, null
        // included, reads 女 (female). Age uses getAgeString when it is non-null, otherwise getAge
        // followed by 岁 (years). For example, sex "0", age string null and age 30 give 男    30岁
        // between the name and the occupation.
        String info = data.getPatientName() + "    " + ("0".equals(data.getSex()) ? "男" : "女") + "    " + (data.getAgeString() == null ? data.getAge() + "岁" : data.getAgeString()) + "    " + data.getOccupation();
        vh.txtPersonInfo.setText(info);
        vh.txtIllnessContent.setText(data.getComplaint());
        // Only CRLF pairs are stripped, so a lone \n or \r remains; a null medical name throws
        // here.
        vh.txtIllnessClass.setText(data.getMedicalName().replace("\r\n", ""));
        vh.txtTime.setText(data.getCreateTime());
        // The share block shows only when the title is non-empty. Hiding it on the else path keeps
        // a recycled row from showing an old title.
        if (!TextUtils.isEmpty(data.getTitle())) {
            vh.linShare.setVisibility(View.VISIBLE);
            vh.txtShareName.setText(data.getTitle());
        } else {
            vh.linShare.setVisibility(View.GONE);
        }
        // A new listener on each bind captures this row's data, so a tap reports the bean
        // currently shown.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils2.isFastClick()) {
                    return;
                }
                // Type and position are both passed as 0, so the receiver can tell rows apart only
                // by the bean.
                listener.onItemClick(data, 0, 0);
            }
        });
    }

}
