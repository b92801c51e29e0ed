/*
 * Shows an application result screen whose image and texts depend on the AuditDataBean passed in
 * the launching Intent, or a submitted message when no bean is passed. The views are filled
 * through @BindView before initData reads the bean. Only for status 3 does the update text become
 * visible. Tapping it reopens ShopIntoActivity with the bean's storeId and closes this screen.
 */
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

public class ShopIntoSuccessActivity extends BaseActivity {


    /**
     * These fields are non-private because the binding class assigns them directly.
     */
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_status)
    public TextView txtStatus;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_update)
    public TextView txtUpdate;

    /**
     * Stays null when the Intent has no auditBean extra; onClick checks it again before reading
     * storeId.
     */
    public AuditDataBean auditBean;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_into_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_shop_into));
        // getSerializableExtra returns null when the key is absent. A Serializable of another
        // class under this key would fail the cast.
        auditBean = (AuditDataBean) getIntent().getSerializableExtra("auditBean");
        if (auditBean != null) {
            // Status 1 shows pass, 2 waiting and 3 fail. Any other value matches none of the
            // branches, so the views keep whatever the layout defines.
            if (auditBean.getAuditStatus() == 1) {
                img.setBackgroundResource(R.mipmap.icon_audit_pass);
                txtStatus.setText(R.string.shop_audit_pass);
                txtContent.setText(R.string.shop_audit_pass_content);
            } else if (auditBean.getAuditStatus() == 2) {
                img.setBackgroundResource(R.mipmap.icon_audit_waiting);
                txtStatus.setText(R.string.shop_audit_ing);
                txtContent.setText(R.string.shop_audit_ing_content);
            } else if (auditBean.getAuditStatus() == 3) {
                img.setBackgroundResource(R.mipmap.icon_audit_fail);
                txtStatus.setText(R.string.shop_audit_fail);
                // For a failure, the content text comes from the bean's comments rather than from
                // a fixed string resource.
                txtContent.setText(auditBean.getAuditComments());
                txtUpdate.setVisibility(View.VISIBLE);
            }
        } else{
            // No bean means the screen was opened right after submitting, so a fixed submitted
            // message is shown.
            img.setBackgroundResource(R.mipmap.icon_audit_waiting);
            txtStatus.setText(R.string.shop_submit_success);
            txtContent.setText(R.string.shop_submit_success_content);
        }
    }

    /**
     * Empty, so nothing is set up from the AppComponent for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Without a bean, the tap only closes the screen. With a bean, ShopIntoActivity opens with the
     * bean's storeId as the storeId extra, and this screen then finishes, so Back does not return
     * to it.
     */
    @OnClick(R.id.txt_update)
    public void onClick(View v) {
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
