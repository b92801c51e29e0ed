/*
 * Collects the diagnosis step of a medical record: a written diagnosis, a disease name chosen on a
 * search screen, a two-level disease category and up to three report images. The image grid keeps
 * a "选择" placeholder entry as the tile that opens the picker, and it is added back or removed as
 * images come and go. The presenter delivers categories through showMedicalClasses, which builds
 * the category picker. On submit, images are uploaded first if any are present; the presenter
 * answers through showUploadedImages, which stores the returned paths and only then calls the
 * callback. Without images, submit calls the callback at once.
 */
package com.app.hongxinglin.ui.medical.fragment;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import app.callback.ActionCallback2;
import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import com.app.hongxinglin.databinding.FragmentPatient3Binding;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.activity.SearchNameActivity;
import com.app.hongxinglin.ui.model.entity.MedicalClassBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.MedicalTypesBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import app.common.CommonUtils2;
import app.common.InputUtil;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.di.component.AppComponent;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class MedicalWriteThreeFragment extends BaseAppFragment<MedicalPresenter> implements MedicalView, ItemEventListener {
    public FragmentCallback callback;
    public FragmentPatient3Binding binding;
    /**
     * Holds selected image paths and may hold one "选择" placeholder, which the grid shows as the
     * add tile.
     */
    public ArrayList imagePaths = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Last result list from the image picker; it is passed back to the picker on the next call.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    public List<MedicalClassBean> medicalClasses;
    /**
     * classNames and typeNames are filled in parallel: typeNames.get(i) holds the type names of
     * classNames.get(i), which the two-column picker requires.
     */
    public List<String> classNames = new ArrayList<>();
    public List<ArrayList<String>> typeNames = new ArrayList<>();
    public String selectedClassName;
    public String selectedTypeName;
    public MedicalTypesBean selectedType;
    /**
     * Stays null until showMedicalClasses has run with non-null data, so the category click does
     * nothing before that.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;
    public MedicalCommitParams commitParams;

    public MedicalWriteThreeFragment() {
    }

    public static MedicalWriteThreeFragment newInstance(MedicalCommitParams params) {

        Bundle args = new Bundle();
        args.putSerializable("data", params);

        MedicalWriteThreeFragment fragment = new MedicalWriteThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        if (args != null) {
            commitParams = (MedicalCommitParams) args.getSerializable("data");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPatient3Binding.c(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter is set up before loading, so image callbacks can refresh it at any later
        // time.
        setupAdapter();
        mPresenter.loadMedicalClasses();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The save button is made visible here, next to submit.
        binding.layoutBottom.btnSave.setVisibility(View.VISIBLE);

        binding.tvCmDiagnosisReportExplain.setOnClickListener(this);
        binding.layoutBottom.btnSave.setOnClickListener(this);
        binding.layoutBottom.btnSubmit.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
    }

    /**
     * Every String item is drawn with ImageSelectItemType, the placeholder included, in a grid of
     * three columns; the list starts with only the placeholder.
     */
    public final void setupAdapter() {
        Map map = new HashMap<>();
        map.put(String.class, new ImageSelectItemType(mContext, this));
        imagePaths = new ArrayList();
        imagePaths.add("选择");
        adapter = CommonUtils2.setupAdapter(binding.rvImages, imagePaths, map, new GridLayoutManager(mContext, 3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 carries image picker results and request code 7 carries the name chosen
        // on SearchNameActivity.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            imagePaths.remove("选择");
            imagePaths.addAll(selectedImages);
            // Example: [a, placeholder] plus a new pick b becomes [a, b] after the placeholder is
            // removed and b is appended, then [a, b, placeholder] because the size is below 3.
            if (imagePaths.size() < 3) {
                imagePaths.add("选择");
            }
            adapter.refreshData(imagePaths);
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            binding.tvEdit.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Checks run in order: diagnosis text, disease name, then category; selectedType
                // is set in the same listener as selectedTypeName, so it is non-null when this
                // branch passes.
                if (TextUtils.isEmpty(binding.etCmDiagnosisReport.getText().toString())) {
                    showMessage("请填写中医诊断");
                } else if (TextUtils.isEmpty(binding.tvEdit.getText().toString())) {
                    showMessage("请填写疾病名称");
                } else if (TextUtils.isEmpty(selectedTypeName)) {
                    showMessage("请选择病症分类");
                } else {
                    commitParams.cmDiagnosisReport = binding.etCmDiagnosisReport.getText().toString();
                    commitParams.wmDiseaseName = binding.tvEdit.getText().toString();
                    commitParams.typesId = selectedType.getId();

                    // The placeholder is taken out so that only real paths are uploaded.
                    if (imagePaths.contains("选择")){
                        imagePaths.remove("选择");
                    }
                    if (imagePaths.size() > 0) {
                        // Submit continues in showUploadedImages once the upload finishes, not
                        // here.
                        mPresenter.uploadImages(imagePaths);
                    } else {
                        callback.submit(commitParams);
                    }
                }
                break;
            case R.id.tvSelect:
                if (optionsPicker != null) {
                    // The keyboard is hidden first so it does not cover the picker.
                    InputUtil.INSTANCE.hideSoftInput(getActivity());
                    optionsPicker.show();
                }
                break;
            case R.id.btnSave:
                // Save stores whatever text is present without validation; the category id is
                // copied only when one has been chosen.
                commitParams.cmDiagnosisReport = binding.etCmDiagnosisReport.getText().toString();
                commitParams.wmDiseaseName = binding.tvEdit.getText().toString();
                if (selectedType != null) {
                    commitParams.typesId = selectedType.getId();
                }
                callback.save(commitParams);
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(mContext, SearchNameActivity.class);
                startActivityForResult(intent, 7);
                break;
            case R.id.tvCmDiagnosisReportExplain:
                MyPopuWindow.getInstance().showExampleDialog(mContext, binding.tvCmDiagnosisReportExplain, getString(R.string.cm_diagnosis_report), "中医诊断");
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        // The picker opens only after the presenter's media permission request runs the callback.
        mPresenter.requestMediaPermission(new ActionCallback2() {
            @Override
            public void run() {
                int selectedImageNum = 0;
                if (imagePaths.contains("选择"))
                    selectedImageNum = imagePaths.size() - 1;
                // Example: [a, placeholder] gives one chosen image, so the picker allows 3 - 1 = 2
                // more.
                CommonUtils2.startImagePicker(mContext, true, 3 - selectedImageNum, 1, 3, selectedImages, true);
            }
        });
    }

    @Override
    public void onItemDeleteClick(int pos) {
        imagePaths.remove(pos);
        // After a deletion there is always room for at least one more image, so the placeholder is
        // added back if it was missing, e.g. [a, b, c] with 0 deleted becomes [b, c, placeholder].
        if (!imagePaths.contains("选择")) {
            imagePaths.add("选择");
        }
        adapter.refreshData(imagePaths);
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        medicalClasses = data;

        // Null data leaves the picker unbuilt, so the category click stays inactive.
        if (data == null) return;

        final List<MedicalClassBean> typedClasses = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Classes with no types are skipped, so classNames, typeNames and typedClasses stay
            // in step and picker indexes point at the matching class.
            if (data.get(i).getTypesList() != null && data.get(i).getTypesList().size() > 0) {
                classNames.add(data.get(i).getPname());
                typedClasses.add(data.get(i));
                ArrayList<String> medicalNames = new ArrayList<>();
                for (MedicalTypesBean medicalTypesBean : data.get(i).getTypesList()) {
                    medicalNames.add(medicalTypesBean.getMedicalName());
                }
                typeNames.add(medicalNames);
            }
        }
        // The picker is attached to the activity's content view, so it needs an attached activity
        // at this point.
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String classNamesStr = "";
                String typeNamesStr = "";
                // options1 and options2 index into typedClasses, which matches the order of
                // classNames and typeNames.
                classNamesStr = classNames.size() > 0 ? classNames.get(options1).toString() : "";
                selectedClassName = classNamesStr;
                typeNamesStr = typedClasses.size() > 0 ? typedClasses.get(options1).getTypesList().get(options2).getMedicalName() : "";
                selectedTypeName = typeNamesStr;
                selectedType = typedClasses.get(options1).getTypesList().get(options2);
                String tx = selectedTypeName;
                // Line breaks in the type name are removed for display, and the text turns dark to
                // show that a choice has been made.
                binding.tvTypeTip.setText(tx.replace("\r\n", ""));
                binding.tvTypeTip.setTextColor(getResources().getColor(R.color.text_black_1));
            }
        })
                .setTitleText("疾病分类")
                .setSubmitColor(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(20)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Passing both lists links the second column to the class picked in the first.
        optionsPicker.setPicker(classNames, typeNames);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        // Paths are copied in the order the presenter returned them, e.g. two upload results give
        // a two-element array.
        String[] imgs = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            imgs[i] = data.get(i).getFilePath();
        }
        commitParams.illnessReportImg = imgs;
        // This is the end of the upload path started by submit, so the callback is called here
        // rather than in onClick.
        callback.submit(commitParams);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter handling is delegated to AdapterFactory with this fragment as the key.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
