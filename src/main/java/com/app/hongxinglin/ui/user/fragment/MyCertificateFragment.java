/*
 * Shows a paged list of the user's certificates of one type, with the same argument flow as the
 * merged certificate list. newInstance stores the type, initArguments reads it, and getData
 * requests the current page from the injected MedicalCardPresenter. Results come back through
 * showCards, which hands the list and its total to MedicalCardBinder.bindCards instead of merging
 * them in this class.
 */
package com.app.hongxinglin.ui.user.fragment;
import com.app.hongxinglin.R;
import app.di.component.MyMedicalCardComponent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.ViewHolderAdapter;
import app.callback.ItemEventListener;
import app.medicalcard.di.MedicalCardBinder;
import app.medicalcard.di.MedicalCardView;

import app.di.component.MedicalCardComponent;
import app.common.CommonUtils2;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.model.entity.CertificateDataBean;
import com.app.hongxinglin.ui.user.adapter.MyCertificateItemType;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;

public class MyCertificateFragment extends BaseAppListFragment<MedicalCardPresenter> implements MedicalCardView, ItemEventListener, LodingFrameLayout.OnLoadNetListener {

    public int certificateType;
    /**
     * The parameter is stored under the key certificateType, which initArguments reads.
     */
    public static MyCertificateFragment newInstance(int pay_type) {
        Bundle args = new Bundle();
        args.putInt("certificateType", pay_type);

        MyCertificateFragment fragment = new MyCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MedicalCardComponent.MedicalCardComponentBuilder builder = MyMedicalCardComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // This uses the same component type as the merged certificate fragment but injects through
        // injectMyCertificate.
        builder.build().injectMyCertificate(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map typeMap = new HashMap<>();
        typeMap.put(CertificateDataBean.class, new MyCertificateItemType(getContext()));
        return CommonUtils2.setupAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(getContext()));
    }

    @Override
    public void getData() {
        // The presenter takes the page first and the certificate type second.
        mPresenter.loadCertificatePage(pageIndex, certificateType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setBackgroundResource(R.color.white_text);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // There is no null check, so the fragment expects its arguments to have been set, as
        // newInstance does. A missing key gives 0.
        certificateType = getArguments().getInt("certificateType", 0);
    }

    @Override
    public void setItems(List list) {
        super.setItems(list);
    }

    @Override
    public void showCards(List list, int totalPage) {
        // The fragment itself, the page's items and totalPage are handed over exactly as the
        // presenter delivered them.
        MedicalCardBinder.bindCards(this, list, totalPage);
    }
}
