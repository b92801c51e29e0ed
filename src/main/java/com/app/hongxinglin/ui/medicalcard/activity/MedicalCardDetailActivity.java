/*
 * Shows one medical card passed in through the intent bundle. initIntentData stores the serialized
 * MedicalCardBean, initView(Bundle) inflates the view binding, and initData fills the cover image
 * and four text lines from the card when one was passed. As a MedicalCardView it forwards setItems
 * and showCards to shared helpers, and it gets its presenter wiring from MyMedicalCardComponent.
 */
package com.app.hongxinglin.ui.medicalcard.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMedicalCardDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.medicalcard.MedicalCardPresenter;
import com.app.hongxinglin.ui.model.entity.MedicalCardBean;

import java.util.List;

import app.di.component.MedicalCardComponent;
import app.di.component.MyMedicalCardComponent;
import app.medicalcard.di.MedicalCardBinder;
import app.medicalcard.di.MedicalCardView;
import app.ui.common.AdapterFactory;
import com.jess.arms.di.component.AppComponent;

public class MedicalCardDetailActivity extends BaseAppActivity<MedicalCardPresenter> implements MedicalCardView {

    public MedicalCardBean medicalCard;

    public ActivityMedicalCardDetailBinding binding;

    @Override
    public void onClick(View view) {

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // binding is assigned here; initData and initView(View) both dereference it.
        binding = ActivityMedicalCardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this activity as the module argument,
        // then hands this activity to injectMedicalCardDetail.
        MedicalCardComponent.MedicalCardComponentBuilder builder = MyMedicalCardComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMedicalCardDetail(this);
    }


    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if(bundle!=null){
            // Reads the "data" key. Without a bundle, medicalCard stays null and initData leaves
            // the views as laid out.
            medicalCard = (MedicalCardBean) bundle.getSerializable("data");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(medicalCard!=null){
            // Expiration is checked before issue, so a card with both flags set to 1 shows the
            // expired cover. The valid cover appears only when neither flag is 1.
            if(medicalCard.isExpiration()==1){
                binding.imgCover.setImageResource(R.mipmap.and_item_expired);
            }else if(medicalCard.isIssue()==1){
                binding.imgCover.setImageResource(R.mipmap.and_item_over);
            }else{
                binding.imgCover.setImageResource(R.mipmap.and_item_valid);
            }
            // The count is formatted with %d, so getCanUseTimes must return an integer type, or
            // String.format throws at runtime.
            binding.tvMassageName.setText(String.format("诊疗次数：%d",medicalCard.getCanUseTimes()));
            binding.tvCurriculumName.setText(String.format("课程名称：%s",medicalCard.getContactName()));
            binding.tvPrice.setText(String.format("获得日期：%s",medicalCard.getReceiveTime()));
            binding.tvDuration.setText(String.format("有效期至：%s",medicalCard.getExpirationDate()));
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("诊疗卡详情");
        binding.imgCover.setOnClickListener(this);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

    @Override
    public void showCards(List items, int total) {
        MedicalCardBinder.bindCards(this, items, total);
    }
}
