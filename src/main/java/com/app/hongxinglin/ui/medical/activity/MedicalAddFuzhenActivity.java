/*
 * Screen for adding one follow-up record for a patient: the user picks a visit date and a way from
 * pickers, types a plan and an effect, and attaches images in two three-column grids. Each grid is
 * backed by a path list that ends with the addImage placeholder string while it holds fewer than
 * three entries. On submit the lists are uploaded one at a time through the presenter. Each upload
 * result arrives in showUploadedImages, which stores the URLs, clears that list and calls
 * submitRecord again, so the record is sent only once both lists are empty.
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

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityAddFuzhenBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.ImageSelectItemType;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.model.entity.MedicalWayBean;
import com.app.hongxinglin.ui.model.entity.UploadImageBean;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.callback.ActionCallback2;
import app.callback.ItemEventListener;
import app.medical.MedicalView;
import app.common.CommonUtils2;
import app.common.KeyboardObserver;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class MedicalAddFuzhenActivity extends BaseAppActivity<MedicalPresenter> implements MedicalView {

    /**
     * Stays null until showWays runs; the way-row click checks for this.
     */
    public OptionsPickerView wayPicker;
    /**
     * Formatted as yyyy-MM-dd by the date picker; while empty, submitting stops with a tip.
     */
    public String visitDate;
    public MedicalWayBean selectedWay;
    public ActivityAddFuzhenBinding binding;
    /**
     * Set by the keyboard observer: true while it reports the keyboard open, so the picker rows
     * toggle the keyboard before showing a picker.
     */
    public boolean networkConnected;
    /**
     * Read from the "patientId" extra, 0 when the extra is absent.
     */
    public int patientId;
    public MultiTypeAdapter firstAdapter;
    public MultiTypeAdapter secondAdapter;
    /**
     * May end with the addImage placeholder string, which onClick strips before upload;
     * initAdapters replaces both lists with fresh ones.
     */
    public ArrayList<String> firstImagePaths = new ArrayList<>();
    public ArrayList<String> secondImagePaths = new ArrayList<>();
    /**
     * Last picker result; secondSelection is handed back to the picker as the current selection.
     */
    public ArrayList<String> firstSelection;
    public ArrayList<String> secondSelection;
    /**
     * Filled by showUploadedImages; stays null when the matching grid had no images and is passed
     * to addFollowUpRecord as is.
     */
    public String[] firstUploadedUrls;
    public String[] secondUploadedUrls;

    /**
     * The view is ignored; this opens the app settings screen so a denied permission can be
     * granted there.
     */
    private void dispatchPhotoIntent(View view) {
        ArmsUtils.startActivity(getActivity(), CommonUtils2.getAppSettingsIntent());
    }

    @Override
    public void showWays(final List<MedicalWayBean> ways) {
        // Titles are kept in the same order as ways, so the picked index options1 selects from
        // both lists.
        List wayTitles = new ArrayList<>();
        for (MedicalWayBean wayBean : ways) {
            wayTitles.add(wayBean.getTitle());
        }
        OptionsPickerBuilder optionBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            selectedWay = ways.get(options1);
            binding.tvWay.setText((wayTitles.get(options1)).toString());
        });
        optionBuilder.setTitleText(this.getString(R.string.medical_way));
        // A new picker replaces the old one each time ways are delivered.
        wayPicker = optionBuilder.build();
        wayPicker.setPicker(wayTitles);
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        patientId = getIntent().getIntExtra("patientId", 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initAdapters();
        new KeyboardObserver(this).setListener((open, keyboardHeight) -> {
            if (open) {
                networkConnected = true;
            } else {
                networkConnected = false;
            }
        });
        // Until ways arrive and the picker exists, tapping the way row shows nothing.
        mPresenter.loadMedicalWays();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Content is set directly from the view binding, so the returned 0 is not a layout id.
        binding = ActivityAddFuzhenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; code 4 updates the first grid and code 5 the second.
        if (requestCode == 4 && resultCode == -1) {
            firstSelection = data.getStringArrayListExtra("select_result");
            // Placeholder is removed, new paths appended, then re-added only while under three,
            // e.g. one image plus placeholder and two picks gives three paths and no placeholder.
            firstImagePaths.remove(getString(R.string.addImage));
            firstImagePaths.addAll(firstSelection);
            if (firstImagePaths.size() < 3) {
                firstImagePaths.add(getString(R.string.addImage));
            }
            firstAdapter.refreshData(firstImagePaths);
        } else if (requestCode == 5 && resultCode == -1) {
            secondSelection = data.getStringArrayListExtra("select_result");
            secondImagePaths.remove(getString(R.string.addImage));
            secondImagePaths.addAll(secondSelection);
            if (secondImagePaths.size() < 3) {
                secondImagePaths.add(getString(R.string.addImage));
            }
            secondAdapter.refreshData(secondImagePaths);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Checks run in order date, way, plan, and the first failure shows its tip and
                // aborts.
                if (TextUtils.isEmpty(this.visitDate)) {
                    showMessage(getString(R.string.inspDateTip));
                    return;
                }
                if (selectedWay == null) {
                    showMessage(getString(R.string.medicalWayTip));
                    return;
                }
                if (TextUtils.isEmpty(binding.etPlan.getText().toString())) {
                    showMessage(getString(R.string.diagnoseResultTip));
                    return;
                }
                // Stripping the placeholder keeps it out of the upload and lets submitRecord's
                // size checks count real images only.
                if (firstImagePaths.contains(getString(R.string.addImage))) {
                    firstImagePaths.remove(getString(R.string.addImage));
                }
                if (secondImagePaths.contains(getString(R.string.addImage))) {
                    secondImagePaths.remove(getString(R.string.addImage));
                }
                submitRecord();
                return;
            case R.id.ll_way:
                if (this.networkConnected) {
                    CommonUtils2.toggleKeyboard();
                }
                if (wayPicker != null) {
                    wayPicker.show();
                }
                return;
            case R.id.ll_visitDate:
                if (this.networkConnected) {
                    CommonUtils2.toggleKeyboard();
                }
                OnTimeSelectListener timePickListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        visitDate = CommonUtils2.formatDate(date, "yyyy-MM-dd");
                        binding.tvVisitDate.setText(visitDate);
                    }
                };
                TimePickerBuilder optionBuilder = new TimePickerBuilder(getActivity(), timePickListener);
                // Only year, month and day columns are shown, matching the yyyy-MM-dd format.
                optionBuilder.setType(new boolean[]{true, true, true, false, false, false});
                TimePickerView pvTime = optionBuilder.build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                return;
            case R.id.tv_point1:
                // Shows fixed sample text as a guide for the plan field.
                MyPopuWindow.getInstance().showExampleDialog(getActivity(), binding.tvPoint1, "汤药：以银翘散合麻杏石甘汤加减。 麻黄9g 生石膏(先煎)50g 连翘10g 薄荷(后下)5g 银花12g鲜芦根50g杏仁10g 炒牛蒡子10g 黄芩10g 全栝蒌50g 丝瓜络10g 酒军9g 煎服方法：上方水500ml，煎30 分钟，取汁300ml，分2 次口服，日1 剂", "诊疗方案");
                return;
            case R.id.tv_point2:
                MyPopuWindow.getInstance().showExampleDialog(getActivity(), binding.tvPoint1, "服用上方3日后，诸症皆已减轻", "诊疗效果");
                return;
        }
    }

    @Override
    public void showRefreshDone() {
        // Rationale dialog; its positive button sends the user to app settings through
        // dispatchPhotoIntent.
        IssueDialog dialog = new IssueDialog(getActivity());
        dialog.setContent(getResources().getString(R.string.permission_rationale));
        dialog.setPositiveListener(v -> {
            dispatchPhotoIntent(v);
        });
        dialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this screen as the view and injects it, which supplies
        // mPresenter used throughout.
        MedicalComponent.Builder v = DaggerMedicalComponent.builder();
        v.appComponent(appComponent);
        v.view(this);
        v.build().inject(this);
    }

    private void initAdapters() {
        // Each map registers the image item type for String entries, so both placeholder and paths
        // render through it.
        final Map list2 = new HashMap<>();
        final Map list3 = new HashMap<>();
        list2.put(String.class, new ImageSelectItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // In the first grid a tap only asks the presenter for camera permission.
                mPresenter.requestCameraPermission();
            }

            @Override
            public void onItemDeleteClick(int position) {
                // After removal the placeholder comes back if missing, e.g. three images, delete
                // one, leaves two plus the placeholder.
                firstImagePaths.remove(position);
                if (firstImagePaths.size() < 3 && !firstImagePaths.contains(getString(R.string.addImage))) {
                    firstImagePaths.add(getString(R.string.addImage));
                }
                firstAdapter.refreshData(firstImagePaths);
            }
        }));
        list3.put(String.class, new ImageSelectItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                mPresenter.requestMediaPermission(new ActionCallback2() {
                    @Override
                    public void run() {
                        // Number of images already chosen, not counting the "add" placeholder
                        int pos = 0;
                        // With the placeholder present, pos is size minus one, e.g. [a, b,
                        // placeholder] gives pos 2, so the picker allows 3 - 2 = 1 more image.
                        if (secondImagePaths.contains(getString(R.string.addImage))) {
                            pos = secondImagePaths.size() - 1;
                        }
                        // Passes 5, the value onActivityResult checks for the second grid.
                        CommonUtils2.startImagePicker(MedicalAddFuzhenActivity.this.getActivity(), true, 3 - pos, 1, 5, secondSelection, true);
                    }
                });
            }

            @Override
            public void onItemDeleteClick(int position) {
                secondImagePaths.remove(position);
                if (secondImagePaths.size() < 3 && !secondImagePaths.contains(getString(R.string.addImage))) {
                    secondImagePaths.add(getString(R.string.addImage));
                }
                secondAdapter.refreshData(secondImagePaths);
            }
        }));
        // Both lists start with only the placeholder, so each grid first shows just the add tile.
        firstImagePaths = new ArrayList<>();
        secondImagePaths = new ArrayList<>();
        firstImagePaths.add(getString(R.string.addImage));
        secondImagePaths.add(getString(R.string.addImage));
        // The adapter is given the list and refreshed with it after each change.
        firstAdapter = CommonUtils2.setupAdapter(binding.rvFirstImages, firstImagePaths, list2, new GridLayoutManager(this, 3));
        secondAdapter = CommonUtils2.setupAdapter(binding.rvSecondImages, secondImagePaths, list3, new GridLayoutManager(this, 3));
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> paths) {
        // submitRecord uploads the first list before the second, so a non-empty first list means
        // this result belongs to it.
        if (firstImagePaths.size() > 0) {
            firstUploadedUrls = new String[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                firstUploadedUrls[i] = paths.get(i).getFilePath();
            }
            // Clearing the list makes the next submitRecord move on to the second list or to
            // saving.
            firstImagePaths.clear();
        } else if (secondImagePaths.size() > 0) {
            secondUploadedUrls = new String[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                secondUploadedUrls[i] = paths.get(i).getFilePath();
            }
            secondImagePaths.clear();
        }
        // Trace with images in both grids: upload first, clear it, upload second, clear it, then
        // this call sends the record.
        submitRecord();
    }

    private void submitRecord() {
        // At most one list is uploaded per call; the next step waits for showUploadedImages.
        if (firstImagePaths.size() > 0) {
            ((MedicalPresenter) mPresenter).uploadImages(firstImagePaths);
        } else if (secondImagePaths.size() > 0) {
            ((MedicalPresenter) mPresenter).uploadImages(secondImagePaths);
        }
        // Reached with both empty either when no images were attached or after both uploads
        // finished.
        if (secondImagePaths.size() == 0 && firstImagePaths.size() == 0) {
            mPresenter.addFollowUpRecord(patientId, visitDate, selectedWay, binding.etPlan.getText().toString(), binding.etEffect.getText().toString(), firstUploadedUrls, secondUploadedUrls);
        }
    }

    @Override
    public void initView(final View view) {
        super.initView(view);
        setTitle(getString(R.string.title_add_fuzhen));
        // Turns the title bar's right text into the add button handled in onClick.
        binding.titleBar.tvRight.setVisibility(view.VISIBLE);
        binding.titleBar.tvRight.setText(R.string.add);
        // Record number comes from the "index" extra, 0 when absent.
        int recordNum = getIntent().getIntExtra("index", 0);
        binding.tvRecordNum.setText(getString(R.string.recordNum, recordNum));
        binding.tvPoint1.setOnClickListener(this);
        binding.llWay.setOnClickListener(this);
        binding.tvPoint2.setOnClickListener(this);
        binding.llVisitDate.setOnClickListener(this);
        binding.titleBar.tvRight.setOnClickListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Adapter access is delegated to AdapterFactory with this screen.
        return AdapterFactory.getAdapter(this);
    }

    @Override
    public void setItems(List data) {
        AdapterFactory.setItems(this, data);
    }
}
