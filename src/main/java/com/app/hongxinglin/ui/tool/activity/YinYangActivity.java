/*
 * Runs a three-question evaluation. initData asks the presenter for the list belonging to the
 * intent's "toolCode", and showListAt stores that list and writes the group titles and option
 * labels from its first three entries. Each radio group's listener turns the checked button into
 * the id of the matching pulse entry and keeps it in one of three fields. The start button checks
 * that all three fields are filled, then opens WuXingDetailActivity with the ids joined by commas.
 * The listeners do nothing until showListAt has stored a non-empty list.
 */
package com.app.hongxinglin.ui.tool.activity;
import app.di.component.FindComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import app.contract.FindView;
import com.app.hongxinglin.databinding.ActivityYinYangBinding;

import com.app.hongxinglin.ui.base.BaseAppActivity;
import com.app.hongxinglin.ui.model.entity.WuXingBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 阴阳测评：三组选项都选择后进入测评结果页
 */
public class YinYangActivity extends BaseAppActivity<FindPresenter> implements FindView {
    private ActivityYinYangBinding binding;
    /**
     * Read from the "toolCode" extra, used for the load request and passed on as "studyCode" when
     * the result page opens.
     */
    private String studyCode;

    /**
     * Each id is null until its group has a checked button; onClick treats null or empty as "not
     * chosen yet".
     */
    private String firstPulseId,secondPulseId,thirdPulseId;
    /**
     * Kept raw because each entry is cast to WuXingBean where it is used; entries 0, 1 and 2 back
     * radio groups 1, 2 and 3.
     */
    private List wuXingList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectYinYang(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityYinYangBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra key is "toolCode", but the value is forwarded as "studyCode" in onClick.
        studyCode = getIntent().getStringExtra("toolCode");
        mPresenter.loadWuXingList(studyCode);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.study_preference));
        binding.textView4.setText(R.string.start_evaluation);
        binding.textView4.setOnClickListener(this);
        // Button order maps to list position: the first button takes pulse 0, the second pulse 1
        // and the third pulse 2 of the group's entry.
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // This guard only covers a list that has not loaded yet or is empty. It does not
                // check that the entry or pulse index actually exists.
                if(wuXingList==null||wuXingList.size()==0)return;
                WuXingBean data = (WuXingBean) wuXingList.get(0);
                switch (checkId){
                    case R.id.radioButton_1:
                        // The numeric id is turned into a String by concatenating it with "", so
                        // the empty check in onClick can test it.
                        firstPulseId=data.getStudyPulse().get(0).getId()+"";
                        break;
                    case R.id.radioButton_2:
                        firstPulseId=data.getStudyPulse().get(1).getId()+"";
                        break;
                    case R.id.radioButton_3:
                        firstPulseId=data.getStudyPulse().get(2).getId()+"";
                        break;
                }
            }
        });
        // Only two buttons here, so only pulses 0 and 1 of entry 1 are ever chosen.
        binding.radioGroup2.setOnCheckedChangeListener((group, checkId) -> {
            if(wuXingList==null||wuXingList.size()==0)return;
            WuXingBean data = (WuXingBean) wuXingList.get(1);
            switch (checkId){
                case R.id.radioButton_4:
                    secondPulseId=data.getStudyPulse().get(0).getId()+"";
                    break;
                case R.id.radioButton_5:
                    secondPulseId=data.getStudyPulse().get(1).getId()+"";
                    break;
            }
        });
        // Uses entry 2, but is keyed on the ids radioButton1 to radioButton3.
        binding.radioGroup3.setOnCheckedChangeListener((group, checkId) -> {
            if(wuXingList==null||wuXingList.size()==0)return;
            WuXingBean data = (WuXingBean) wuXingList.get(2);
            switch (checkId){
                case R.id.radioButton1:
                    thirdPulseId=data.getStudyPulse().get(0).getId()+"";
                    break;
                case R.id.radioButton2:
                    thirdPulseId=data.getStudyPulse().get(1).getId()+"";
                    break;
                case R.id.radioButton3:
                    thirdPulseId=data.getStudyPulse().get(2).getId()+"";
                    break;
            }

        });
    }

    @Override
    public void showListAt(List list,int requestMark) {
        // Stored before any label is set, so the listeners can resolve choices even if some labels
        // were skipped below.
        wuXingList=list;
        if(list!=null&&list.size()>0){
            WuXingBean wuXingBean;
            wuXingBean= (WuXingBean) list.get(0);
            binding.textView1.setText(wuXingBean.getTypeName());
            // Labels are written only when the entry has at least three pulses. With fewer, the
            // buttons keep their layout text.
            if(wuXingBean.getStudyPulse()!=null&&wuXingBean.getStudyPulse().size()>2){
                binding.radioButton1.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                binding.radioButton2.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());
                binding.radioButton3.setText(wuXingBean.getStudyPulse().get(2).getPulseValue());
            }
        }
        if(list!=null&&list.size()>1){
            WuXingBean wuXingBean;
            wuXingBean= (WuXingBean) list.get(1);
            binding.textView2.setText(wuXingBean.getTypeName());
            if(wuXingBean.getStudyPulse()!=null&&wuXingBean.getStudyPulse().size()>1){
                binding.radioButton4.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                binding.radioButton5.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());
            }
        }
        if(list!=null&&list.size()>2){
            WuXingBean wuXingBean;
            wuXingBean= (WuXingBean) list.get(2);
            // Unlike the first two groups, this title uses the entry's explanation text, not its
            // type name.
            binding.textView3.setText(wuXingBean.getTypeExplain());
            if(wuXingBean.getStudyPulse()!=null&&wuXingBean.getStudyPulse().size()>2){
                binding.radioButton6.setText(wuXingBean.getStudyPulse().get(0).getPulseValue());
                binding.radioButton7.setText(wuXingBean.getStudyPulse().get(1).getPulseValue());
                binding.radioButton8.setText(wuXingBean.getStudyPulse().get(2).getPulseValue());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textView4) {//测评方案->五行测评
            // The checks run in group order, so only the first missing choice is reported and
            // nothing is opened.
            if(TextUtils.isEmpty(firstPulseId)){
                showMessage(getString(R.string.choose_your_mental_state));
                return;
            }
            if(TextUtils.isEmpty(secondPulseId)){
                showMessage(getString(R.string.choose_your_eating_habits));
                return;
            }
            if(TextUtils.isEmpty(thirdPulseId)){
                showMessage(getString(R.string.choose_your_mouth));
                return;
            }
            Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
            intent.putExtra("studyCode", studyCode);
            // With ids 3, 7 and 12 chosen, "symptom" becomes "3,7,12".
            intent.putExtra("symptom", firstPulseId+","+secondPulseId+","+thirdPulseId);
            intent.putExtra("title", getString(R.string.study_preference));
            startActivity(intent);
        }
    }




}
