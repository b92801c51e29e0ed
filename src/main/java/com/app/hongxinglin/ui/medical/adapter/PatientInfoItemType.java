/*
 * Shows one patient record row in a multi-type list, built from a MedicalWrapperBean.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its fields through
 * ButterKnife. onBindViewHolder joins the patient's details into one line and fills in the
 * consultation date. When the record does not belong to the current user, it also shows the
 * author's avatar and nickname, the course name and a status badge.
 */
package com.app.hongxinglin.ui.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperBean;

import app.common.ImageLoader;
import ui.adapter.ViewHolderAdapter;

public class PatientInfoItemType extends ViewHolderAdapter<PatientInfoItemType.ViewHolder> {

    /**
     * Kept so that onBindViewHolder can pass it to ImageLoader when it loads the author's avatar.
     */
    public Context context;

    public PatientInfoItemType(Context context) {
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_patient_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object dataList) {
        ViewHolder viewHolder = (ViewHolder)holder;
        MedicalWrapperBean medical = (MedicalWrapperBean) dataList;
        // The patient text is built as name, a sex label, age, occupation, then province, city and
        // area joined with no separator. Sex 0 picks one label and any other value picks the
        // other. A null age string falls back to the numeric age with a suffix, so age 30 gives
        // "30岁".
        viewHolder.txtPersonInfo.setText(medical.medicalDetailBean.getPatientInfo().getPatientName()+"     "
                +(medical.medicalDetailBean.getPatientInfo().getSex()==0?"男":"女")+"    "
                +(medical.medicalDetailBean.getPatientInfo().getAgeString() == null ? medical.medicalDetailBean.getPatientInfo().getAge() + "岁" : medical.medicalDetailBean.getPatientInfo().getAgeString())
                +medical.medicalDetailBean.getPatientInfo().getOccupation()+"     "
                +medical.medicalDetailBean.getPatientInfo().getProvince()+ medical.medicalDetailBean.getPatientInfo().getCity() + medical.medicalDetailBean.getPatientInfo().getArea());
        // The date is set only when a medical history exists; otherwise txtTime is not touched.
        if (medical.medicalDetailBean.getMedicalHistory() != null)
            viewHolder.txtTime.setText(medical.medicalDetailBean.getMedicalHistory().getConsultationDate());
        // For the user's own records the whole author block is hidden, so the avatar, name, course
        // and badge are not filled in.
        if (medical.medicalDetailBean.isIsMy()) {
            viewHolder.rlPerson.setVisibility(View.GONE);
        }else {
            viewHolder.rlPerson.setVisibility(View.VISIBLE);
            if (medical.medicalDetailBean != null && medical.medicalDetailBean.getPerUser() != null) {
                // The avatar is loaded as a circular image from the author's head URL.
                ImageLoader.loadCircleImage(context,medical.medicalDetailBean.getPerUser().getHeadUrl(), viewHolder.imgHeader);
                viewHolder.txtName.setText(medical.medicalDetailBean.getPerUser().getNickName());
            }
            // Without a medical history there is no course name or status to show, so the method
            // stops here.
            if (medical.medicalDetailBean.getMedicalHistory() == null) return;
            viewHolder.txtCurrName.setText(medical.medicalDetailBean.getMedicalHistory().getCurrName());
            // status 0 hides the badge, other values pick its icon
            if (medical.medicalDetailBean.getMedicalHistory().getMhStatus() == 0) {
                viewHolder.imgIsRecommond.setVisibility(View.GONE);
            } else if (medical.medicalDetailBean.getMedicalHistory().getMhStatus() == 1) {
                viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.icon_clock_featured);
            } else {
                viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.icon_clock_recommend);
            }
        }


    }

    /**
     * An inner, non-static class, so each holder is tied to the adapter instance that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtCurrName)
        public TextView txtCurrName;
        @BindView(R.id.imgIsRecommond)
        public ImageView imgIsRecommond;
        @BindView(R.id.txtPersonInfo)
        public TextView txtPersonInfo;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        @BindView(R.id.rlPerson)
        public RelativeLayout rlPerson;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }

}
