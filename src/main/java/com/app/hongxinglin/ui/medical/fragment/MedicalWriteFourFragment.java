/*
 * Final page of a multi-step medical entry form: the user picks a treatment method, enters the
 * operation and effect, optionally links an activity, and attaches up to three plan images and
 * three effect images. The shared MedicalCommitParams arrive in the arguments, are filled here,
 * and go back through FragmentCallback, either to the previous page or as a submit. initData
 * builds both image grids and asks the presenter for methods, which return in showWays as a
 * picker. Submitting uploads the plan images, then the effect images, one presenter round trip
 * each, alternating submit and showUploadedImages before onSubmit is called.
 */
package com.app.hongxinglin.ui.medical.fragment;
import app.ui.common.AdapterFactory;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import app.di.component.DaggerMedicalComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.FragmentPatient4Binding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppFragment;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.activity.MedicalActiviteActivity;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.ui.model.entity.MedicalCommitParams;
import com.app.hongxinglin.ui.model.entity.MedicalWayBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import app.common.InputUtil;
import app.callback.ActionCallback2;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jess.arms.utils.ArmsUtils;

/**
 * 发布诊疗信息
 */

public class MedicalWriteFourFragment extends BaseAppFragment<MedicalPresenter> implements MedicalView {

    /**
     * Form data shared with the other steps; set from the "data" argument and written by the
     * submit click and the upload results.
     */
    public MedicalCommitParams commitParams;
    /**
     * Set by the host through setCallback; the back and submit paths call it directly, so it must
     * be set before either runs.
     */
    public FragmentCallback callback;
    /**
     * Built in showWays; stays null until the methods have loaded, and until then the method row
     * click does nothing.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView wayPicker;
    /**
     * Method chosen in the picker; the submit click is refused while it is null.
     */
    public MedicalWayBean way;

    /**
     * Activity returned by the activity screen (request 6); on submit its id replaces activityId
     * when non-zero.
     */
    public MedicalActiviteBean activity;
    public FragmentPatient4Binding binding;
    /**
     * Image paths shown in the plan grid; replaced in initAdapters, after which the add-image
     * placeholder string is kept at the end while fewer than three entries exist.
     */
    public ArrayList planImages = new ArrayList();

    /**
     * Preset clock entry from the "detail" argument; when present the linked activity is fixed and
     * cannot be chosen again.
     */
    public ClockDetailBean detail;
    public MultiTypeAdapter planAdapter;
    /**
     * Paths last returned by the picker for plan images, handed back to the picker on the next
     * open.
     */
    public ArrayList<String> selectedPlanImages = new ArrayList<>();
    /**
     * Null until initAdapters runs; follows the same placeholder rule as planImages.
     */
    public ArrayList effectImages;
    public ArrayList<String> selectedEffectImages;
    public MultiTypeAdapter effectAdapter;

    public static MedicalWriteFourFragment newInstance(MedicalCommitParams data,ClockDetailBean detail) {
        MedicalWriteFourFragment fragment = new MedicalWriteFourFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("detail", detail);


        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent presenterModel) {
        DaggerMedicalComponent.builder().appComponent(presenterModel).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPatient4Binding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With a preset detail the activity row shows its title without the arrow, and a non-zero
        // id goes into activityId so the submit carries it without a later choice.
        if (detail != null) {
            binding.ivActivityArrow.setVisibility(View.INVISIBLE);
            binding.tvActivity.setText(detail.getActivityTitle());
            if (detail.getId() != 0) {
                commitParams.activityId = detail.getId();
            }
        }
        // The grids and lists must exist before any picker or upload result arrives, since those
        // paths use planImages and effectImages directly.
        initAdapters();
        mPresenter.loadMedicalWays();
    }

    @Override
    public void showWays(List<MedicalWayBean> ways) {
        List<String> titles = new ArrayList<>();
        // titles keeps the order of ways, so the picker's first-level index opt1 selects both the
        // label and the bean.
        for (MedicalWayBean way : ways) {
            titles.add(way.getTitle());
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {
                //返回的分别是三个级别的选中位置
                way = ways.get(opt1);
                binding.tvMethod.setText(titles.get(opt1).toString());
            }
        });
        builder.setTitleText(getString(R.string.medical_way_pick_title));

        // Attaches the picker to the activity's content view.
        builder.setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        com.bigkoo.pickerview.view.OptionsPickerView<String> optionsPickerView = builder.build();
        wayPicker = optionsPickerView;
        wayPicker.setPicker(titles);

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.rtMedicalTool.setOnClickListener(this);
        binding.rtChoiceMethod.setOnClickListener(this);
        binding.layoutBottom.btnBack.setOnClickListener(this);
        binding.layoutBottom.btnIssueRecordComplete.setOnClickListener(this);
        binding.tvEffectExample.setOnClickListener(this);
        binding.etMedicalPlan.setOnClickListener(this);
        binding.layoutBottom.btnIssueRecordComplete.setText(R.string.medical_submit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4: plan images picked, 5: effect images picked, 6: activity chosen
        if (requestCode == 4 && resultCode == 0-1){
            selectedPlanImages =  data.getStringArrayListExtra("select_result");
            // The placeholder is removed before adding the new paths and added back only if room
            // remains, so it ends up last; e.g. one image plus placeholder, then two picked, gives
            // three images and no placeholder.
            planImages.remove(getString(R.string.medical_add_image));
            planImages.addAll(selectedPlanImages);


            if (planImages.size()<3){
                planImages.add(getString(R.string.medical_add_image));
            }
            if (planAdapter!=null)
            planAdapter.refreshData(planImages);
        }else if (requestCode == 5 && resultCode == 0-1){
            selectedEffectImages =  data.getStringArrayListExtra("select_result");
            effectImages.remove(getString(R.string.medical_add_image));
            effectImages.addAll(selectedEffectImages);

            if (effectImages.size()<3){
                effectImages.add(getString(R.string.medical_add_image));
            }
            if (effectAdapter!=null)
                effectAdapter.refreshData(effectImages);

        }else if (requestCode == 6 && resultCode == 0-1){
            // The activity screen must return a MedicalActiviteBean under "medicalBean".
            activity= (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            binding.tvActivity.setText(activity.getActivityTitle());


        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the views registered with this fragment in initView.
        switch (view.getId()) {
            case R.id.btn_issue_record_complete: {
                // Method and operation text are required; diagnosis effect text, activity and
                // images may be left empty.
                if (this.way==null){
                    showMessage(getString(R.string.medical_way_empty));
                    return;
                }
                if (TextUtils.isEmpty(binding.etOperation.getText().toString())){
                    showMessage(getString(R.string.medical_operation_empty));
                    return;
  }
                commitParams.appliedTechnologyCode = this.way.getId();
                commitParams.specificOperation = binding.etOperation.getText().toString();
                commitParams.diagnosisEffect = binding.etDiagnosisEffect.getText().toString();
                if (activity!=null && activity.getId()!=0){
                    commitParams.activityId = activity.getId();
                }
                // Placeholders are taken out so only real image paths reach the upload; a list
                // left empty skips its upload step in submit.
                if (planImages.contains(getString(R.string.medical_add_image))){
                    planImages.remove(getString(R.string.medical_add_image));
                }
                if (effectImages.contains(getString(R.string.medical_add_image))){
                    effectImages.remove(getString(R.string.medical_add_image));
                }

                submit();
                break;
            }
            case R.id.rt_medical_tool:{
                // With a preset detail the activity is fixed, so the activity screen is not
                // opened.
                if (detail == null) {
                    Intent intent = new Intent(mContext, MedicalActiviteActivity.class);
                    startActivityForResult(intent,6);
                }
                break;
            }

            case R.id.btn_medical_method_back:{
                callback.onPrevious(commitParams);
                break;
            }
            case R.id.et_medical_plan:{
                MyPopuWindow.getInstance().showExampleDialog(mContext, binding.rtMedicalTool, getString(R.string.medical_plan_example), getString(R.string.medical_plan_example_title));
                break;
            }
            case R.id.et_effect:{
                MyPopuWindow.getInstance().showExampleDialog(mContext, binding.rtMedicalTool, getString(R.string.medical_effect_example), getString(R.string.medical_effect_example_title));
                break;
            }
            case R.id.rt_choice_method:{
                // Hides the keyboard first so it does not cover the picker.
                if (wayPicker != null) {
                    InputUtil.Companion.hideKeyboard(getActivity());
                    wayPicker.show();
                }
                break;
            }
            default:
                break;
        }
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showRefreshDone() {
        // Shown when the presenter reports the commit done; the positive button starts the intent
        // from CommonUtils2.getAppSettingsIntent.
        final IssueDialog issueDialog = new IssueDialog(getActivity());
        issueDialog.setContent(getResources().getString(R.string.medical_submit_success));
        issueDialog.setPositiveListener(view -> {
            ArmsUtils.startActivity(getActivity(), CommonUtils2.getAppSettingsIntent());
        });
        issueDialog.show();
    }

    public final void initAdapters() {
        // Two maps because each grid needs its own listener bound to its own list and adapter,
        // though both register String rows.
        Map typeMap = new HashMap<>();
        Map typeMap1 = new HashMap<>();
        typeMap.put(String.class, new ImageSelectItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                mPresenter.requestMediaPermission(new ActionCallback2() {
                    @Override
                    public void run() {
                        // With the placeholder present, pos is the number of real images, so 3-pos
                        // is the room left; e.g. two images plus placeholder gives size 3, pos 2,
                        // 3-pos = 1. Request code 4 matches the plan branch of onActivityResult.
                        int pos = 0;
                        if (planImages.contains(getString(R.string.medical_add_image))){
                            pos = planImages.size() - 1;
                        }
                        CommonUtils2.startImagePicker(mContext, true, 3-pos, 1,
                                4,selectedPlanImages,true);
                    }
                });
            }

            @Override
            public void onItemDeleteClick(int position) {
                // After a deletion the placeholder is restored if the grid drops below three and
                // has none, e.g. deleting one of three images leaves two plus placeholder.
                planImages.remove(position);
                if (planImages.size() < 3 && !planImages.contains(getString(R.string.medical_add_image))) {
                    planImages.add(getString(R.string.medical_add_image));
                }
                planAdapter.refreshData(planImages);
            }
        }));
        typeMap1.put(String.class, new ImageSelectItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                mPresenter.requestMediaPermission(new ActionCallback2() {
                    @Override
                    public void run() {
                        // Same count as for plan images; request code 5 matches the effect branch
                        // of onActivityResult.
                        int pos = 0;
                        if (effectImages.contains(getString(R.string.medical_add_image))){
                            pos = effectImages.size() - 1;
                        }else {
                            pos = 0;
                        }
                        CommonUtils2.startImagePicker(mContext, true, 3-pos, 1,
                                5,selectedEffectImages,true);
                    }
                });
            }

            @Override
            public void onItemDeleteClick(int position) {
                effectImages.remove(position);
                if (effectImages.size() < 3 && !effectImages.contains(getString(R.string.medical_add_image))) {
                    effectImages.add(getString(R.string.medical_add_image));
                }
                effectAdapter.refreshData(effectImages);
            }
        }));

        // Fresh lists on each call, each seeded with only the placeholder so the grid starts with
        // the add tile.
        planImages = new ArrayList();
        effectImages = new ArrayList();

        planImages.add(getString(R.string.medical_add_image));
        effectImages.add(getString(R.string.medical_add_image));
        planAdapter = CommonUtils2.setupAdapter(binding.rvPlan, planImages, typeMap, new GridLayoutManager(mContext, 3));
        effectAdapter = CommonUtils2.setupAdapter(binding.rvEffect, effectImages, typeMap1, new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            commitParams = (MedicalCommitParams) bundle.getSerializable("data");
            detail= (ClockDetailBean) bundle.getSerializable("detail");
        }
    }

    // Uploads plan images first, then effect images; commits once both lists are empty
    public final void submit(){
        // Only one upload starts per call; showUploadedImages clears that list and calls back
        // here. E.g. two plan and one effect image: upload plan, clear, upload effect, clear, then
        // onSubmit. With no images at all, the commit happens on the first call.
        if (planImages.size()>0){
            mPresenter.uploadImages(planImages);
        }else if(effectImages.size()>0){
            mPresenter.uploadImages(effectImages);
        }
        if (effectImages.size()==0 && planImages.size()==0){
            callback.onSubmit(commitParams);
        }
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> urlPaths) {
        // The non-empty list decides the target field: plan images are uploaded first, so a reply
        // while plan images remain belongs to the plan. Paths are copied in reply order.
        if (planImages.size()>0){
            String[] strings=new String[urlPaths.size()];
            for (int i=0;i<urlPaths.size();i++){
                strings[i]=urlPaths.get(i).getFilePath();
            }
            commitParams.treatmentPlan=strings;
           // Clearing moves submit on to the effect stage; without it the plan images would be
           // uploaded again.
           planImages.clear();

        }else if(effectImages.size()>0){
            String[] strings=new String[urlPaths.size()];
            for (int i=0;i<urlPaths.size();i++){
                strings[i]=urlPaths.get(i).getFilePath();
            }
            commitParams.treatmentEffect=strings;
            // Clearing leaves both lists empty, so the following submit call commits.
            effectImages.clear();
        }
        submit();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter creation and item updates are delegated to AdapterFactory.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
