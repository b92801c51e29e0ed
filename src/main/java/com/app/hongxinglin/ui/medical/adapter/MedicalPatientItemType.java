/*
 * Renders one patient per row as a name plus a sex, age and occupation line, and reports taps to
 * the supplied ItemEventListener. Highlighting follows each bean's check flag, while
 * selectedPosition only records the last tapped row so the listener can be given the previous and
 * the new position together.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.PatientInfoBean;

import app.common.DensityUtil;
import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;

public class MedicalPatientItemType extends ViewHolderAdapter<MedicalPatientItemType.ViewHolder> {

    /**
     * Starts as whatever the caller passes and is changed only inside the tap handler, never by
     * binding.
     */
    public int selectedPosition = -1; // 当前选中的 item position
    public ItemEventListener listener;
    public MedicalPatientItemType(Context context, ItemEventListener listener,int selectedPosition) {
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.type_medical_patient_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PatientInfoBean bean = (PatientInfoBean) data;

        viewHolder.txtName.setText(bean.getPatientName());
        // Sex 0 shows 男 and any other value 女; age prefers the preformatted string and falls back
        // to the number plus 岁. For sex 1, no age string, age 35 and occupation 教师 the line reads
        // 女   35岁   教师, with three spaces between parts.
        viewHolder.txtInfo.setText((bean.getSex() == 0 ? "男":"女")+"   "+(bean.getAgeString() == null ? bean.getAge()+"岁":bean.getAgeString())+"   "+bean.getOccupation());

        if (bean.isCheck()) {
            viewHolder.linBack.setBackgroundResource(R.drawable.app_shape_str1ce9c74_c4);
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.gold_main));
            viewHolder.txtInfo.setTextColor(DensityUtil.getColor(R.color.gold_main));
        }else {
            // The unchecked branch resets the background and both text colours, so a recycled
            // holder that last showed a checked patient is not left highlighted.
            viewHolder.linBack.setBackgroundResource(R.drawable.app_shape_sf9f9f9_c5);
            //文字颜色
            viewHolder.txtName.setTextColor(DensityUtil.getColor(R.color.text_primary));
            viewHolder.txtInfo.setTextColor(DensityUtil.getColor(R.color.text_hint));
        }

        viewHolder.itemView.setOnClickListener(view -> {
            // The listener gets the old selectedPosition before it is overwritten. The position is
            // read at tap time, so it reflects moves since the bind, and RecyclerView reports
            // NO_POSITION (-1) for a row being removed.
            listener.onItemClick(bean,selectedPosition,viewHolder.getAdapterPosition(),true);
            selectedPosition = viewHolder.getAdapterPosition();
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtInfo)
        public TextView txtInfo;
        @BindView(R.id.linBack)
        public LinearLayout linBack;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
