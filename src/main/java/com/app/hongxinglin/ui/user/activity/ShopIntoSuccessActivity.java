package com.app.hongxinglin.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.ui.model.entity.AuditDataBean;
import com.baijiayun.liveuiee.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the result of a shop application review, chosen by the "auditBean" extra. If that extra is
 * missing or holds an unrecognised status, a fallback appears or the layout is left as it is.
 */
public class ShopIntoSuccessActivity extends BaseActivity {


    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_update)
    public TextView txtUpdate;

    public AuditDataBean auditBean;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492999;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(2131886813));
        // The extra must be an AuditDataBean. If the stored object is some other type, the cast
        // throws.
        auditBean = (AuditDataBean) getIntent().getSerializableExtra("auditBean");
        // When the bean is present but its status is not 1, 2 or 3, none of these branches runs
        // and the views keep their layout defaults.
        if (auditBean != null) {
            if (auditBean.getAuditStatus() == 1) {
                img.setBackgroundResource(2131624152);
                txtStatus.setText(2131886777);
                txtContent.setText(2131886797);
            } else if (auditBean.getAuditStatus() == 2) {
                img.setBackgroundResource(2131624153);
                txtStatus.setText(2131886776);
                txtContent.setText(2131886820);
            } else if (auditBean.getAuditStatus() == 3) {
                img.setBackgroundResource(2131624154);
                txtStatus.setText(2131886775);
                // Only status 3 shows the server-supplied comments and reveals the txtUpdate
                // action.
                txtContent.setText(auditBean.getAuditComments());
                txtUpdate.setVisibility(View.VISIBLE);
            }
        } else{
            img.setBackgroundResource(2131624153);
            txtStatus.setText(2131886810);
            txtContent.setText(2131886811);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @OnClick(R.id.txt_update)
    public void onClick(View v) {
        // If no bean is present, the screen just closes without starting ShopIntoActivity. When a
        // bean is present, the edit screen opens with its storeId and this screen closes in both
        // cases.
        if (v.getId() == R.id.txt_update) {
            if (auditBean != null) {
                Intent intent = new Intent(this, ShopIntoActivity.class);
                intent.putExtra("storeId", auditBean.getStoreId());
                startActivity(intent);
            }
            finish();
        }
    }


}
