/*
 * Fills patient rows of a list. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * writes a PatientInfoBean's name, a sex/age/occupation line and an optional first field into the
 * holder. It then wires a tap that opens the illness file list for that patient. The context given
 * to the constructor serves both as the intent's context and as the activity that receives the
 * result.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.app.hongxinglin.ui.user.activity.IllnessFilesListActivity;
import com.app.hongxinglin.ui.user.activity.PatientManagerActivity;

import ui.adapter.ViewHolderAdapter;

public class PatientItemType extends ViewHolderAdapter<PatientItemType.ViewHolder> {

    public Context context;

    public PatientItemType(Context context) {
        this.context = context;
    }

    @Override
    public PatientItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_patient_manager_item, parent, false);
        return new PatientItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both casts are unchecked, so this row type must only be registered for PatientInfoBean
        // items.
        PatientInfoBean bean = (PatientInfoBean) o;
        viewHolder.txtName.setText(bean.getPatientName());
        // Sex 0 shows 男 and any other value shows 女, and a non-null age string wins over the
        // numeric age. For sex 1, age 30, no age string and occupation Teacher, the line reads 女
        // 30岁   Teacher.
        viewHolder.txtInfo.setText(
                (bean.getSex() == 0 ? "男" : "女") + "   " + (bean.getAgeString() == null ? bean.getAge() + "岁" : bean.getAgeString())
                        + "   " + bean.getOccupation()
        );

        // A null or empty value hides the view with GONE, so the row collapses instead of leaving
        // a blank gap. VISIBLE must be set again in the other branch because holders are reused
        // for other patients.
        if (TextUtils.isEmpty(bean.getFirst())) {
            viewHolder.txtFirst.setVisibility(View.GONE);
        } else {
            viewHolder.txtFirst.setVisibility(View.VISIBLE);
            viewHolder.txtFirst.setText(bean.getFirst());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, IllnessFilesListActivity.class);
                // The patient id travels under the key hzId with request code 2. The cast means
                // the context must be a PatientManagerActivity, or the tap throws a
                // ClassCastException.
                intent.putExtra("hzId", bean.getId());
                ((PatientManagerActivity) context).startActivityForResult(intent, 2);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFirst)
        public TextView txtFirst;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtInfo)
        public TextView txtInfo;
        @BindView(R.id.linBack)
        public LinearLayout linBack;

        /**
         * ButterKnife.bind fills the annotated fields through the matching binding class.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
