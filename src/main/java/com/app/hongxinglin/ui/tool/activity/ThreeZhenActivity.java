/*
 * Lets the user choose one of three radio options and a type from a wheel picker, then opens
 * WuXingDetailActivity with both choices. initData reads the tool code, wires the radio group and
 * asks the presenter for the type list. showListAt builds the picker from that list, and the
 * picker's callback fills selectedType and explain. onClick checks that both choices exist before
 * it builds the detail intent.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.ToolComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityThreeZhenBinding;
import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;

import java.util.ArrayList;
import java.util.List;


import app.di.component.FindComponent;
import app.contract.FindView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;

public class ThreeZhenActivity extends BaseAppActivity<FindPresenter> implements FindView {
    /**
     * Set in initView(Bundle) and read by every later method, so inflation has to happen before
     * initView(View) and initData touch any view.
     */
    private ActivityThreeZhenBinding binding;
    /**
     * Stays null until showListAt has run, so a tap on txtWrite before that does nothing.
     */
    private OptionsPickerView<Object> pickerView;
    /**
     * Set from the checked radio button; while null, the detail launch is refused with the type4
     * message.
     */
    private String symptom; // 症状
    private WuXingBean selectedType;  // 选中的类型
    /**
     * Copied from selectedType when a picker row is chosen; an empty value is taken to mean no
     * type has been picked.
     */
    private String explain;
    /**
     * Read from the "toolCode" extra; it is used both to load the type list and as the "studyCode"
     * extra for the detail screen.
     */
    private String toolCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Injection fills mPresenter, which initData uses later.
        builder.build().injectThreeZhen(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityThreeZhenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.tvPositiveRate.setOnClickListener(this);
        binding.txtWrite.setOnClickListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.find4));
        toolCode = getIntent().getStringExtra("toolCode");
        binding.tvPositiveRate.setText(R.string.liver);
        binding.rgTimeSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside these three cases, such as -1 after the group is cleared,
                // leaves symptom unchanged.
                switch (checkedId) {
                    case R.id.rbAll:
                        symptom = getString(R.string.shen);
                        break;
                    case R.id.rbOneWeek:
                        symptom = getString(R.string.gan);
                        break;
                    case R.id.rbPartLive:
                        symptom = getString(R.string.pi);
                        break;
                }
            }
        });
        mPresenter.loadWuXingList(toolCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtWrite: // 选择类型
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.tvPositiveRate:
                // The radio choice is checked first, so with nothing chosen at all the type4
                // message is shown.
                if (TextUtils.isEmpty(symptom)) {
                    showMessage(getString(R.string.type4));
                    return;
                }
                if (TextUtils.isEmpty(explain)) {
                    showMessage(getString(R.string.type3));
                    return;
                }
                getActivity();
                Intent intent = new Intent(this, WuXingDetailActivity.class);
                intent.putExtra("studyCode", toolCode);
                // With explain "A" and symptom "B", the extra becomes "A,B".
                intent.putExtra("symptom", explain + "," + symptom);
                // selectedType cannot be null here, because explain is only set in the picker
                // callback, right after selectedType.
                intent.putExtra("schemeCode", selectedType.getTypeCode());
                intent.putExtra("title", "脉络详情");
                intent.putExtra("type", 1);
                intent.putExtra("isHorizontal", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showListAt(final List list, int currentPageIndex) {
        // 选项列表
        final List<Object> names = new ArrayList<>();
        // Unchecked cast: every element must be a WuXingBean, or the loop throws
        // ClassCastException.
        for(WuXingBean item : (List<WuXingBean>) list) {
            names.add(item.getTypeName());
        }
        // A new picker replaces the old one each time a list arrives, and its callback captures
        // that call's list and names.
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // names was built in the same order as list, so options1 selects the matching bean
                // in both.
                binding.txtWrite.setText(names.get(options1).toString());
                selectedType = (WuXingBean) list.get(options1);
                explain = selectedType.getTypeExplain();
            }
        })
                .build();
        // 选项数据
        pickerView.setPicker(names);
    }
}
