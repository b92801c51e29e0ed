/*
 * Shows one medical case as a scrolling list with a footer of actions. It reads the case id from
 * the launching intent and asks the presenter for the case. showMedicalDetail flattens the answer
 * into typed rows: section rows, follow-up visits, an end row and a comment header. It then
 * requests the first page of comments, and loadMore requests the following pages. Footer taps open
 * the add-follow-up screen, open the comment dialog or send a check-in. A like toggle depends on
 * the end-row click storing medicaEnd and selectedPosition before the presenter replies through
 * showUnreadCount.
 */
package com.app.hongxinglin.ui.medical.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import app.di.component.DaggerMedicalComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils2;

import app.callback.ItemEventListener;
import com.app.core.ui.clock.dialog.CommentDialog;
import app.medical.MedicalView;
import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityMedicalDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.activity.ClockShareActivity;
import com.app.hongxinglin.ui.clock.adapter.ClockDetailDiscussHeaderType;
import com.app.hongxinglin.ui.clock.adapter.ClockDiscussItemType;
import com.app.hongxinglin.ui.dialog.IssueDialog;
import com.app.hongxinglin.ui.medical.MedicalPresenter;
import com.app.hongxinglin.ui.medical.adapter.FourInfoItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalEndItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalFuzhenItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalZhenLiaoItemType;
import com.app.hongxinglin.ui.medical.adapter.MedicalZhenduanItemType;
import com.app.hongxinglin.ui.medical.adapter.PatientInfoItemType;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.MedicaEndBean;
import com.app.hongxinglin.ui.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.ui.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.ui.model.entity.MedicalDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperBean;
import com.app.hongxinglin.ui.model.entity.MedicalWrapperFourBean;
import com.app.hongxinglin.ui.model.entity.PageBean;
import com.app.hongxinglin.ui.model.entity.PatientConsultation;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class MedicalDetailActivity extends BaseAppListActivity<MedicalPresenter> implements MedicalView {
    /**
     * Case id taken from the intent extra "id", or 0 when the extra is absent, and passed to every
     * presenter request made here.
     */
    public int patientId;

    /**
     * Footer layout inflated into the base class's frameEnd. This field hides the base class's own
     * binding, so super.binding is used to reach the list, the frame and the refresh layout.
     */
    public ActivityMedicalDetailBinding binding;
    /**
     * Created on the first tap of tvValueTips and reused on every later tap.
     */
    public CommentDialog issueDialog;
    /**
     * When true, showEmptyState toggles the soft keyboard before it refreshes the list.
     */
    public boolean needsKeyboard;
    /**
     * Adapter position of the end row last clicked. showUnreadCount replaces and redraws the row
     * at this position.
     */
    public int selectedPosition;
    /**
     * End row last clicked. Its wrapped detail is the object whose praise state showUnreadCount
     * changes.
     */
    public MedicaEndBean medicaEnd;
    /**
     * Number of follow-up visits in the last loaded case. For example, 3 visits make the
     * add-follow-up screen receive index 4.
     */
    public int consultationCount;
    /**
     * Null until showMedicalDetail first runs, so the check-in and delete paths test it before
     * use.
     */
    public MedicalDetailBean medicalDetail;

    @Override
    public void getData() {
        // The presenter answers through showMedicalDetail.
        mPresenter.loadMedicalDetail(patientId);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        patientId = getIntent().getIntExtra("id", 0);
        // super.initData starts the first load (getData) through the loading frame.
        super.initData(bundle);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle("医案详情");
        recyclerView.setBackgroundResource(R.color.colorBackground);
        super.binding.frameEnd.setVisibility(View.VISIBLE);

        // Passing true for attachToRoot adds the footer to frameEnd. The three click listeners
        // send their taps to onClick.
        this.binding = ActivityMedicalDetailBinding.inflate(getLayoutInflater(), super.binding.frameEnd, true);
        this.binding.tvValueTips.setOnClickListener(this);
        this.binding.tvMedicalTitle.setOnClickListener(this);
        this.binding.tvMedicalValue.setOnClickListener(this);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        this.medicalDetail = data;
        // A null visit list counts as zero visits, which keeps the next follow-up index at 1.
        if (data.getPatientConsultation() != null) {
            consultationCount = data.getPatientConsultation().size();
        } else {
            consultationCount = 0;
        }
        // The owner of the case sees section, and every other viewer sees section2.
        if (this.medicalDetail.isIsMy()) {
            binding.section2.setVisibility(View.GONE);
            binding.section.setVisibility(View.VISIBLE);
        } else {
            binding.section2.setVisibility(View.VISIBLE);
            binding.section.setVisibility(View.GONE);

        }

        // Rows are added in this order: patient info, four-info, diagnosis, treatment (the detail
        // object itself), numbered visits, end row and comment header. Every row class added here
        // needs a matching entry in getAdapter.
        List<Object> items = new ArrayList<>();
        if (data.getPatientInfo() != null) {
            MedicalWrapperBean patientInfo = new MedicalWrapperBean();
            patientInfo.medicalDetailBean = data;
            items.add(patientInfo);
        }
        if (data.getMedicalHistory() != null) {
            MedicalWrapperFourBean fourInfo = new MedicalWrapperFourBean();
            fourInfo.medicalDetailBean = data;
            items.add(fourInfo);
        }

        if (data != null) {
            MedicaZhenDuanInfoBean medicaZhenDuanInfoBean = new MedicaZhenDuanInfoBean();
            medicaZhenDuanInfoBean.medicalDetailBean = data;
            items.add(medicaZhenDuanInfoBean);
        }

        if (data != null) {
            items.add(data);
        }
        if (data.getPatientConsultation() != null && data.getPatientConsultation().size() > 0) {

            // Visits are numbered from 1. For example, a list of two visits gets positions 1 and
            // 2.
            for (int i = 0; i < data.getPatientConsultation().size(); i++) {
                data.getPatientConsultation().get(i).setPosition(i + 1);
            }
            items.addAll(data.getPatientConsultation());
        }

        if (data != null) {
            MedicaEndBean medicaEndBean = new MedicaEndBean();
            medicaEndBean.medicalDetailBean = data;
            items.add(medicaEndBean);
        }
        // The header row carries the comment count from getPlNumber.
        PageBean pageBean = new PageBean();
        pageBean.setTotal(data.getPlNumber());
        items.add(pageBean);
        showNoMore = false;
        setItems(items);
        // Comments are requested only after the section rows are set, using the current pageIndex.
        loadComments();
    }

    @Override
    public void showClockComments(List<ClockCommentBean> comments) {
        // pageIndex advances only when a page actually arrives, so the next loadComments call asks
        // for the page after it.
        pageIndex++;
        setItems(comments);
    }

    @Override
    public void showEmptyState() {
        if (needsKeyboard) {
            toggleKeyboard();
        }
        // Reloads the list after the keyboard step.
        refreshList();
    }

    public final void loadComments() {
        mPresenter.loadComments(patientId, pageIndex);
    }

    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only hiding it, which is why
        // showEmptyState calls it only when needsKeyboard is set.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the add-follow-up screen. When it succeeds, an automatic refresh reloads
        // the whole case.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            super.binding.refreshLayout.autoRefresh();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            MedicalActiviteBean medicalActiviteBean = (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            if (medicalActiviteBean != null) {
                // A loading dialog is shown before the clock submission. Nothing is sent when the
                // returned bean is null.
                MyDialog.showLoading(getActivity());
                mPresenter.submitClock(medicalActiviteBean.getId(), patientId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMedicalValue:
                Intent intent = new Intent(getActivity(), MedicalAddFuzhenActivity.class);
                intent.putExtra("patientId", patientId);
                // The next visit number is one past the current count.
                intent.putExtra("index", this.consultationCount + 1);
                startActivityForResult(intent, 1);
                return;
            case R.id.tvValueTips:
                if (this.issueDialog == null) {
                    // submitRemark receives the text entered in the dialog.
                    this.issueDialog = new CommentDialog(this, this::submitRemark);

                }
                this.issueDialog.show();
                break;
            case R.id.tvMedicalTitle:
                // The check-in is sent only after showMedicalDetail has run with a non-null medical
                // history.
                if (medicalDetail != null && medicalDetail.getMedicalHistory() != null) {
                    // Sends the curriculum code of the case history along with the case id.
                    mPresenter.submitClockCheckIn(patientId, medicalDetail.getMedicalHistory().getCurriculumCode(), 2);
                }
                break;

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMedicalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Returns Unit because the dialog's callback expects a Kotlin function result.
     */
    private Unit submitRemark(String s) {
        mPresenter.submitComment(patientId, s);
        return Unit.INSTANCE;
    }

    @Override
    public void loadMore() {
        // Pull-to-refresh is turned off while a further comment page loads.
        loadingEnabled = true;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        loadComments();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each row class to the item type that renders it. A class added to the list without
        // a key here has no renderer.
        Map map = new HashMap<>();
        map.put(MedicalWrapperBean.class, new PatientInfoItemType(this));
        map.put(MedicalWrapperFourBean.class, new FourInfoItemType(this));
        map.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        map.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));
        map.put(PatientConsultation.class, new MedicalFuzhenItemType(this));
        // A single-position click asks for confirmation before deleting. The three-argument click
        // stores the row and its position, then asks the presenter for the count that
        // showUnreadCount receives.
        map.put(MedicaEndBean.class, new MedicalEndItemType(this, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setContent("确定删除吗?");
                dialog.setPositiveListener(this::deleteClick);
                dialog.show();
            }

            private void deleteClick(View v) {
                // Only the owner's case is deleted.
                if (medicalDetail != null && medicalDetail.isIsMy()) {
                    mPresenter.deleteMedical(patientId);
                }
            }

            @Override
            public void onItemClick(Object item, int parentPosition, int childPosition) {
                medicaEnd = (MedicaEndBean) item;
                selectedPosition = childPosition;
                // The request uses the id of the case history wrapped by the end row.
                mPresenter.loadRecordCount(medicaEnd.medicalDetailBean.getMedicalHistory().getId());
            }
        }));
        map.put(PageBean.class, new ClockDetailDiscussHeaderType(this, new ItemEventListener() {

            @Override
            public void onItemClick(int position) {
                // Tapping the comment header reuses the footer's comment-dialog path.
                binding.tvValueTips.performClick();
            }

        }));
        map.put(ClockCommentBean.class, new ClockDiscussItemType(this));
        // Binds the adapter to the base list with a vertical linear layout.
        return CommonUtils2.setupAdapter(super.binding.recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void showUnreadCount(int count) {
        // 1 means the praise was given, anything else means it was withdrawn
        if (count == 1) {
            medicaEnd.medicalDetailBean.setMyPraise(1);
            medicaEnd.medicalDetailBean.setGiveNumber(medicaEnd.medicalDetailBean.getGiveNumber() + 1);
            // For example, a give count of 5 becomes 6, and the same row object is written back at
            // its stored position.
            dataList.set(selectedPosition, medicaEnd);
            showMessage(getString(R.string.medical_like_success));
        } else {
            medicaEnd.medicalDetailBean.setMyPraise(0);
            medicaEnd.medicalDetailBean.setGiveNumber(medicaEnd.medicalDetailBean.getGiveNumber() - 1);
            dataList.set(selectedPosition, medicaEnd);
            showMessage(getString(R.string.medical_like_cancel));
        }

        // Redraws only the row that changed.
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void showResult(Object result) {
        // The result's string is used as the image address for the share screen. An empty string
        // opens nothing.
        if (!TextUtils.isEmpty(result.toString())) {
            Intent intent = new Intent(this, ClockShareActivity.class);
            intent.putExtra("imgUrl", result.toString());
            intent.putExtra("title", "分享医案");
            startActivity(intent);
        }
    }
}
