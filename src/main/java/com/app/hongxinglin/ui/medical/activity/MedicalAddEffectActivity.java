/*
 * Collects text and up to three images for the activity id passed in the intent, then submits them
 * through the presenter. The image grid is backed by selectedImages, which holds picked paths plus
 * a trailing "选择" placeholder tile while there is room. On save the placeholder is stripped. If
 * images remain they are uploaded first, and showUploadedImages then calls updatePatient with the
 * returned file paths; otherwise updatePatient gets the text and null. showRefreshDone shows a
 * dialog whose positive button opens the app settings screen.
 */
package com.app.hongxinglin.ui.medical.activity;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;
import app.di.component.MedicalComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAddEffctBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import com.jess.arms.utils.ArmsUtils;

/**
 * description:添加效果（文字和图片）
 */
public class MedicalAddEffectActivity extends BaseAppActivity<MedicalPresenter> implements MedicalView {


    /**
     * Inflated in initView(Bundle) and read later by the adapter setup, the submit path and the
     * title bar setup.
     */
    public ActivityAddEffctBinding binding;


    public MultiTypeAdapter imageAdapter;
    /**
     * Paths from the most recent picker result with request code 5.
     */
    public ArrayList<String> selectResults;
    /**
     * Shared with imageAdapter. Between edits it holds at most one "选择" entry, kept last.
     */
    public ArrayList<String> selectedImages;
    /**
     * Read only in onActivityResult; the delete path compares with 3 directly.
     */
    public int maxImages = 3;

    /**
     * Sent with every updatePatient call, with or without images.
     */
    public int activityId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityAddEffctBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Falls back to 0 when the intent has no "id" extra.
        activityId = getIntent().getIntExtra("id", 0);//活动id
        setupImageAdapter();
    }

    public final void setupImageAdapter() {
        Map itemViewMap = new HashMap<>();
        itemViewMap.put(String.class, new ImageSelectItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // Every tile, placeholder or image, triggers the same camera-permission request.
                mPresenter.requestCameraPermission();
            }

            @Override
            public void onItemDeleteClick(int position) {
                // Removes the tapped entry by index. The placeholder comes back only when fewer
                // than 3 remain and none is present; for example, deleting one of 3 images leaves
                // 2 plus "选择".
                selectedImages.remove(position);
                if (selectedImages.size() < 3 && !selectedImages.contains("选择")) {
                    selectedImages.add("选择");
                }
                imageAdapter.refreshData(selectedImages);
            }

        }));
        selectedImages = new ArrayList<>();
        // The grid starts with just the placeholder tile.
        selectedImages.add("选择");
        imageAdapter = CommonUtils2.setupAdapter(binding.recyclerView, selectedImages, itemViewMap, new GridLayoutManager(this, 3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == RESULT_OK) {
            selectResults = data.getStringArrayListExtra("select_result");
            // The placeholder is taken out before appending so that it ends up last again. For
            // example, 1 image plus placeholder, then picking 2, gives 3 images and no
            // placeholder.
            selectedImages.remove("选择");
            selectedImages.addAll(selectResults);
            if (selectedImages.size() < maxImages)
                selectedImages.add("选择");
            imageAdapter.refreshData(selectedImages);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // The placeholder is removed before the size check, so it is never uploaded or counted
            // as an image.
            if (selectedImages.contains("选择")) {
                selectedImages.remove("选择");
            }
            if (selectedImages.size() > 0) {
                mPresenter.uploadImages(selectedImages);
            } else {
                // With no images, the text goes straight to updatePatient with a null image array.
                mPresenter.updatePatient(binding.etContent.getText().toString(), null, activityId);
            }
        }
    }

    @Override
    public void showRefreshDone() {
        IssueDialog dialog = new IssueDialog(getActivity());
        // The positive button leads to openImagePicker, which starts the app settings intent.
        dialog.setContent(getResources().getString(R.string.medical_photo_album_work));
        dialog.setPositiveListener(p -> {
            openImagePicker(p);
        });
        dialog.show();
    }

    private void openImagePicker(View v) {
        ArmsUtils.startActivity(getActivity(), CommonUtils2.getAppSettingsIntent());
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        // Copies each uploaded file path in list order into the array sent with the text and
        // activityId.
        String[] strings = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            strings[i] = images.get(i).getFilePath();
        }
        mPresenter.updatePatient(binding.etContent.getText().toString(), strings, activityId);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects this
        // activity.
        MedicalComponent.Builder builder = DaggerMedicalComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The title bar button is labelled "保存", and onClick matches it by R.id.btn_submit to
        // start the submit path.
        binding.titleBar.btnSubmit.setVisibility(View.VISIBLE);
        binding.titleBar.btnSubmit.setText("保存");
        binding.titleBar.btnSubmit.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter and item handling for the base class are delegated to AdapterFactory; the image
        // grid uses imageAdapter.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
