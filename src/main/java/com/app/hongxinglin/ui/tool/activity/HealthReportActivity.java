/*
 * Shows a patient's health report as two pie charts, a histogram and text fields bound through
 * ActivityHealthReportBinding. initData reads patientId from the intent and asks the presenter for
 * the report. The result comes back through showResult, which fills the view. Both pies are built
 * the same way: the values are summed, and each entry gets its share as a percentage and a colour
 * from colors. The histogram is shown only when the right-hand pie also has data. The other
 * FindView callbacks forward to MassageViewHelper.
 */
package com.app.hongxinglin.ui.tool.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityHealthReportBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.HealthReportBean;
import com.app.hongxinglin.ui.model.entity.MassageBean;
import com.app.hongxinglin.ui.model.entity.MassageDetailBean;
import com.app.hongxinglin.ui.model.entity.MedicalReportBean;
import com.app.hongxinglin.ui.model.entity.MeridianBean;
import com.app.hongxinglin.ui.model.entity.PieChartBean;
import com.app.hongxinglin.ui.model.entity.RefreshXueBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;

import java.util.ArrayList;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.ToolComponent;
import app.ui.common.AdapterFactory;
import app.contract.FindView;
import app.contract.MassageViewHelper;
import com.jess.arms.di.component.AppComponent;

public class HealthReportActivity extends BaseAppActivity<FindPresenter> implements FindView {
    /**
     * Set in initView, and showResult writes through it, so showResult needs initView to have run
     * first.
     */
    public ActivityHealthReportBinding binding;

    public String patientId;

    /**
     * Chart colours are taken in order and wrap around, so the sixth slice reuses the first
     * colour.
     */
    public int[] colors = {
            R.color.gold_checked, R.color.gold_main, R.color.chart_blue, R.color.chart_orange
            , R.color.chart_green
    };

    @Override
    public int initView(@Nullable Bundle bundle) {
        binding = ActivityHealthReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectHealthReport(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle(getString(R.string.title_health_report));

        // patientId is null when the intent lacks the extra; it is still passed to the presenter.
        patientId = getIntent().getStringExtra("patientId");
        mPresenter.loadHealthReport(patientId);
    }

    @Override
    public void setItems(List items) {
        AdapterFactory.setItems(this, items);
    }

    @Override
    public void showResult(Object result) {
        // A null result is ignored; any other result must be a HealthReportBean or the cast
        // throws.
        if (null == result) return;
        HealthReportBean bean = (HealthReportBean) result;
        if (null != bean.getPatientInfo()) {
            // Sex 0 shows 男 and any other value shows 女; for example sex 1 and age 40 give "<name>
            // 女 40岁".
            binding.unitText.setText(bean.getPatientInfo().getPatientName() + " " + (bean.getPatientInfo().getSex() == 0 ? "男" : "女") + " " + bean.getPatientInfo().getAge() + "岁");
        }
        binding.footerText.setText(bean.getMedicalMonthNumber());
        binding.noteText.setText(bean.getMedicalReportNumber());

        if (null != bean.getMedicalReportList() && bean.getMedicalReportList().size() > 0) {
            List<PieChartBean> data = new ArrayList<>();

            // The total is the sum of all values; the next loop divides by it, so values 2, 3 and
            // 5 give a total of 10 and shares of 20, 30 and 50.
            int countLeft = 0;
            for (int i = 0; i < bean.getMedicalReportList().size(); i++) {
                countLeft += bean.getMedicalReportList().get(i).getValueInfo();
            }
            for (int i = 0; i < bean.getMedicalReportList().size(); i++) {
                PieChartBean barBean = new PieChartBean();
                // The share is a percentage (0 to 100), not degrees, yet it is stored through
                // setAngle. If every value is 0, the total is 0 and each share becomes NaN.
                double percent = bean.getMedicalReportList().get(i).getValueInfo() / (double) countLeft * 100;
                barBean.setColor(colors[i % colors.length]);
                barBean.setAngle((float) (percent));
                // The slice label is the entry's label, a space, its value and 次, for example
                // "label 3次".
                barBean.setValuer(bean.getMedicalReportList().get(i).getLabelInfo() + " " + bean.getMedicalReportList().get(i).getValueInfo() + "次");
                data.add(barBean);
            }
            binding.leftChart.setDate(data);

        } else {
            // A null or empty list only turns the first empty view on; nothing here hides it again
            // when later data arrives.
            binding.emptyView1.getRoot().setVisibility(View.VISIBLE);
        }

        binding.valueText.setText(bean.getMassageMonthNumber());
        binding.subtitleText.setText(bean.getMassageReportNumber());
        // Records whether the right pie got data, because the histogram below is shown only in
        // that case.
        boolean pieRight = false;
        if (null != bean.getMassagePresentationReportList()
                && bean.getMassagePresentationReportList().size() > 0) {
            List<PieChartBean> data = new ArrayList<>();

            int countRight = 0;
            for (int i = 0; i < bean.getMassagePresentationReportList().size(); i++) {
                countRight += bean.getMassagePresentationReportList().get(i).getValueInfo();
            }
            for (int i = 0; i < bean.getMassagePresentationReportList().size(); i++) {
                PieChartBean barBean = new PieChartBean();
                // Same percentage rule as the left chart, using the right list's own total.
                double percent = bean.getMassagePresentationReportList().get(i).getValueInfo() / (double) countRight * 100;
                barBean.setColor(colors[i % colors.length]);
                barBean.setAngle((float) (percent));
                barBean.setValuer(bean.getMassagePresentationReportList().get(i).getLabelInfo() + " " + bean.getMassagePresentationReportList().get(i).getValueInfo() + "次");
                data.add(barBean);
            }
            binding.rightChart.setDate(data);
            pieRight = true;
        } else {
            binding.emptyView2.getRoot().setVisibility(View.VISIBLE);
        }

        // The histogram needs both a non-empty surfaces list and a filled right pie; otherwise the
        // empty container and the content layout are both hidden.
        if (null != bean.getMassageSurfacesReportList() && bean.getMassageSurfacesReportList().size() > 0
                && pieRight) {
            List<MassageBean> data = new ArrayList<>();

            for (int i = 0; i < bean.getMassageSurfacesReportList().size(); i++) {
                MassageBean b = new MassageBean();
                b.setName(bean.getMassageSurfacesReportList().get(i).getLabelInfo());
                b.setCount(bean.getMassageSurfacesReportList().get(i).getValueInfo());
                data.add(b);
            }
            binding.histogram.setData(data);
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }

        // Each # in the tips becomes a line break; getTips must not be null, since replace is
        // called on it directly.
        binding.titleText.setText(bean.getTips().replace("#", "\n"));

    }

    /**
     * This callback and the ones after it, except getAdapter, forward to MassageViewHelper with
     * this activity.
     */
    @Override
    public void showVideoSign(VideoPSignBean result) {
        MassageViewHelper.showVideoSign(this, result);
    }

    @Override
    public void showListAt(List list, int index) {
        MassageViewHelper.showListAt(this, list, index);
    }

    @Override
    public void showPatients(List result) {
        MassageViewHelper.showItems(this, result);
    }

    @Override
    public void showMassageDetail(MassageDetailBean result) {
        MassageViewHelper.showMassageDetail(this, result);
    }

    @Override
    public void showMeridian(MeridianBean result) {
        MassageViewHelper.showMeridian(this, result);
    }

    @Override
    public void showMeridians(List result) {
        MassageViewHelper.showFindItems(this, result);
    }

    @Override
    public void showTwoLists(List list1, List list2) {
        MassageViewHelper.showTwoLists(this, list1, list2);
    }

    @Override
    public void showRefreshXue(RefreshXueBean result) {
        MassageViewHelper.showRefreshXue(this, result);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return AdapterFactory.createAdapter(this);
    }
}
