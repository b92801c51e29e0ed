/*
 * Renders one certificate entry in a RecyclerView list through the ViewHolderAdapter contract.
 * onCreateViewHolder inflates the row layout, the ViewHolder binds its views with ButterKnife, and
 * onBindViewHolder fills them from a CertificateDataBean. The certificate type picks the icon and
 * the word appended to the receive time. A tap opens ClockCertificateActivity with a title and the
 * certificate image link as extras, using the Context passed to the constructor.
 */
package com.app.hongxinglin.ui.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.adapter.ViewHolderAdapter;
import com.app.hongxinglin.ui.clock.activity.ClockCertificateActivity;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.baijiayun.liveuiee.R;

public class MyCertificateItemType extends ViewHolderAdapter<MyCertificateItemType.ViewHolder> {

    public Context context;

    public MyCertificateItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_my_certificate_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, Object data) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final CertificateDataBean dataBean = (CertificateDataBean) data;
        int type = dataBean.getCertificateType();
        // Only types 0, 3 and 1 set the icon and the time text; for any other type both views are
        // left as they were.
        if (type == 0) {
            holder.img.setBackgroundResource(R.mipmap.icon_certificate_activity);
            holder.txtTime.setText(dataBean.getReceiveTime() + "获得");
        } else if (type == 3) {
            holder.img.setBackgroundResource(R.mipmap.icon_certificate_course);
            holder.txtTime.setText(dataBean.getReceiveTime() + "学完");
        } else if (type == 1) {
            holder.img.setBackgroundResource(R.mipmap.icon_certificate_exam);
            holder.txtTime.setText(dataBean.getReceiveTime() + "参加考试");
        }
        holder.txtName.setText(dataBean.getCertificateName());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClockCertificateActivity.class);
            // The title uses the same type codes, but any type other than 0 or 3 gets the third
            // title, so type 1 and unknown types share it. The lambda captures type and dataBean
            // from this bind call.
            intent.putExtra("title", type == 0 ? "诊疗卡" : (type == 3 ? "结业证书" : "考试证书"));
            intent.putExtra("imgUrl", dataBean.getUserReceiveLink());
            context.startActivity(intent);
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
