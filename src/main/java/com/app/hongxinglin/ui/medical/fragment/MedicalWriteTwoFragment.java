/*
 * Second step of a medical-record form: it collects complaint and history text plus up to three
 * report images, checks the required fields and hands the filled MedicalCommitParams to a
 * FragmentCallback. The params come from the "data" argument written by newInstance and read in
 * initArguments. The image grid starts with a single "选择" entry. Picker results arrive in
 * onActivityResult, and grid item events arrive through onItemClick and onItemDeleteClick. On
 * submit, any images go to mPresenter.uploadImages, and showUploadedImages then fills wsReportImg
 * and calls onNextStep. setListener must be called before the title buttons are used.
 */
package com.app.hongxinglin.ui.medical.fragment;
import com.app.hongxinglin.R;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.databinding.FragmentPatient2Binding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import app.callback.ActionCallback2;
import app.common.DensityUtil;
import com.jess.arms.di.component.AppComponent;

public class MedicalWriteTwoFragment extends BaseAppFragment<MedicalPresenter> implements MedicalView, ItemEventListener {

    private FragmentPatient2Binding binding;
    private MultiTypeAdapter adapter;
    private FragmentCallback listener;//上一页下一页时的回调
    /**
     * Holds the picked image paths plus the literal "选择" string, which is the add tile; all
     * entries are Strings, so one item type renders both kinds.
     */
    private ArrayList items = new ArrayList();//图片地址集合
    /**
     * Last picker result, which is also passed back to the picker when it is opened again.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();//选中的图片
    private MedicalCommitParams commitParams;//提交参数

    /**
     * Params are stored as a Serializable under "data", the same key initArguments reads back.
     */
    public static MedicalWriteTwoFragment newInstance(MedicalCommitParams medicalCommitParams) {
        MedicalWriteTwoFragment medicalWriteTwoFragment = new MedicalWriteTwoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", medicalCommitParams);
        medicalWriteTwoFragment.setArguments(bundle);

        return medicalWriteTwoFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter and binds this fragment as its view.
        DaggerMedicalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentPatient2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void setupImageGrid(){//设置图片九宫格

        // Only String is registered, so every grid entry, path or placeholder, uses
        // ImageSelectItemType with this fragment as its click listener.
        Map binderMap = new HashMap<>();
        binderMap.put(String.class, new ImageSelectItemType(mContext, this));
        // The grid is reset to just the add tile, so no images are shown initially.
        items = new ArrayList();
        items.add("选择");
        // Three columns with 6dp gaps, matching the three-image limit used elsewhere.
        binding.recyclerImages.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(6), DensityUtil.dp2px(6)));
        adapter = CommonUtils2.setupAdapter(binding.recyclerImages, items, binderMap, new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setupImageGrid();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // messageText serves as the previous-step button and dateText as the submit button, as
        // handled in onClick.
        binding.layoutTitle.messageText.setVisibility(View.VISIBLE);
        binding.linWriteFirst.setOnClickListener(this);
        binding.linWriteSecond.setOnClickListener(this);
        binding.txtExampleComplaint.setOnClickListener(this);
        binding.txtExampleIllnessReport.setOnClickListener(this);
        binding.txtExamplePastHistory.setOnClickListener(this);
        binding.txtExamplePersonalHistory.setOnClickListener(this);
        binding.txtExampleMarriageHistory.setOnClickListener(this);
        binding.txtExampleFamilyHistory.setOnClickListener(this);
        binding.txtExamplePhysicalExam.setOnClickListener(this);
        binding.txtExampleAuxiliaryExam.setOnClickListener(this);

        binding.layoutTitle.dateText.setOnClickListener(this);
        binding.layoutTitle.messageText.setOnClickListener(this);
    }

    public void setListener(FragmentCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is treated as a picker result; other results are
        // ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");

            // The placeholder is taken out before appending so it ends up last; it is re-added
            // only while fewer than three entries remain. Example: [a, 选择] plus picked [b, c]
            // gives [a, b, c] with no add tile.
            items.remove("选择");
            items.addAll(selectedImages);
            if (items.size() < 3){
                items.add("选择");
            }

            adapter.refreshData(items);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_write_first:
                // The two sections toggle: tapping the first header shows it and hides
                // panelSecond, and tapping the second does the reverse.
                binding.linWriteFirst.setVisibility(View.VISIBLE);
                binding.panelSecond.setVisibility(View.GONE);
                break;
            case R.id.lin_write_second:
                binding.linWriteFirst.setVisibility(View.GONE);
                binding.panelSecond.setVisibility(View.VISIBLE);
                break;
            case R.id.messageText:
                // Goes back without copying the current text fields into commitParams.
                listener.onPreviousStep(commitParams);
                break;
            case R.id.dateText://校验必填项后提交，有图片时先上传
                // Only complaint and present illness are required; the other fields are copied
                // even when empty.
                if (TextUtils.isEmpty(binding.inputComplaint.getText().toString())){
                    showMessage("请填写主诉");
                    return;
                }
                if (TextUtils.isEmpty(binding.inputIllnessReport.getText().toString())){
                    showMessage("请填写现病史");
                    return;
                }
                commitParams.complaint = binding.inputComplaint.getText().toString();
                commitParams.illnessReport = binding.inputIllnessReport.getText().toString();
                commitParams.illnessHistory = binding.inputIllnessHistory.getText().toString();
                commitParams.personalHistory = binding.inputPersonalHistory.getText().toString();
                commitParams.mcHistory = binding.inputMcHistory.getText().toString();
                commitParams.familyHistory = binding.inputFamilyHistory.getText().toString();
                commitParams.chineseMedicine = binding.inputChineseMedicine.getText().toString();
                commitParams.westernMedicine = binding.inputWesternMedicine.getText().toString();

                // The add tile is removed so only real paths are uploaded; remove(Object) drops
                // the first matching entry.
                if (items.contains("选择")){
                    items.remove("选择");
                }
                // With images, onNextStep is deferred until showUploadedImages; without images, it
                // is called at once.
                if (items.size() > 0) {
                    mPresenter.uploadImages(items);
                } else {
                    listener.onNextStep(commitParams);
                }
                break;

            default://弹出窗
                switch (v.getId()) {
                    case R.id.txt_example_complaint://主诉
                        // Every example dialog is anchored on linWriteSecond and gets a string
                        // resource body and a matching title.
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_chief_complaint), "主诉");
                        break;
                    case R.id.txt_example_illness_report://现病史
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_present_illness), "现病史");
                        break;
                    case R.id.txt_example_physical_exam://体格检查
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_physical_exam), "体格检查");
                        break;
                    case R.id.txt_example_auxiliary_exam://辅助检查
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_auxiliary_exam),"辅助检查");
                        break;
                    case R.id.txt_example_family_history://家族史
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_family_history),"家族史");
                        break;
                    case R.id.txt_example_marriage_history://婚育史
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_marriage_history), "婚育史");
                        break;
                    case R.id.txt_example_past_history://既往史
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_past_history), "既往史");
                        break;
                    case R.id.txt_example_personal_history://个人史
                        MyPopuWindow.getInstance().showExampleDialog(this.mContext, binding.linWriteSecond, getString(R.string.example_personal_history), "个人史");
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(int index) {
        //检查权限后打开图片选择
        mPresenter.requestMediaPermission(new ActionCallback2(){
            @Override
            public void run() {
                // Counts the images already shown by excluding the add tile, so the picker limit
                // is 3 minus that count. Example: [a, b, 选择] gives count 2 and a limit of 1.
                int count = 0;
                if (items.contains("选择")){
                    count = items.size() - 1;
                }
                CommonUtils2.startImagePicker(mContext, true, 3 - count, 1, 2, selectedImages, true);
            }
        });
    }

    @Override
    public void onItemDeleteClick(int index) {
        //删除图片
        items.remove(index);
        if (!items.contains("选择")) {
            items.add("选择");
        }
        adapter.refreshData(items);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // commitParams stays null if there are no arguments; newInstance always supplies them.
        if (arguments != null) {
            commitParams = (MedicalCommitParams) arguments.getSerializable("data");
        }
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> imageItems) {
        //上传图片回调，说明图片上传成功
        String[] formats = new String[imageItems.size()];
        for (int i = 0; i < imageItems.size(); i++) {
            formats[i] = imageItems.get(i).getFilePath();
        }
        commitParams.wsReportImg = formats;
        listener.onNextStep(commitParams);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter access is delegated to AdapterFactory, keyed by this fragment.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        // Item replacement is likewise delegated to AdapterFactory.
        AdapterFactory.setItems(this, data);
    }
}
