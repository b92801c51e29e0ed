/*
 * Shows a modal dialog that cannot be cancelled, telling the user about a certificate, and lets
 * them jump to the matching card or certificate screen. The one static method checks its input,
 * picks a title from the certificate type and inflates the layout. It then wires both buttons to
 * dismiss the dialog and shows it.
 */
package app.home.card;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.user.activity.MyCertificateActivity;

import com.jess.arms.utils.ArmsUtils;

/**
 * 类描述：证书对话框显示
 */
public class CertificateDialog {

    public static void showCertificateDialog(CertificateDataBean bean, Activity context) {
        // Returns silently when there is nothing to show or no activity that can host a dialog: a
        // null bean, an id of 0, or a null or finishing activity.
        if (bean == null || bean.getId() == 0 || context == null || context.isFinishing()) {
            return;
        }
        AlertDialog mPopWindow = new AlertDialog.Builder(context).create();
        mPopWindow.setCancelable(false);
        mPopWindow.setCanceledOnTouchOutside(false);
        // The type 0 title is also the default, so any type outside 0–3 is labelled as the doctor
        // card.
        String title = context.getString(R.string.doctor_card);
        int type = bean.getCertificateType();
        switch (type) {
            case 0:
                title = context.getString(R.string.doctor_card);
                break;
            case 1:
                title = context.getString(R.string.workers_card);
                break;
            case 2:
                title = context.getString(R.string.graduation_certificate);
                break;
            case 3:
                title = context.getString(R.string.visiting_card);
                break;
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_certificate_dialog, null);
        TextView tvContent = mView.findViewById(R.id.tv_content);
        tvContent.setText(context.getString(R.string.alter_content1, bean.getCertificateName(), title));

        mView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // Type 0 opens the medical card screen, and every other type opens the certificate
            // screen. The index extra is 1 only for type 1 and 0 otherwise.
            Intent intent = new Intent(context, type == 0 ? MyMedicalCardActivity.class : MyCertificateActivity.class);
            intent.putExtra("index", type == 1 ? 1 : 0);
            ArmsUtils.startActivity(intent);
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        });
        mView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mPopWindow != null) {
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setView(mView);
        mPopWindow.show();
    }


}
