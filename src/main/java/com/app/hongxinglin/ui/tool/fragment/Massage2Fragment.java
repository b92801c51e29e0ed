/*
 * Loads one massage question set through the presenter, shows it as a multi-type list and writes
 * the user's answers back into the loaded bean. Parameters arrive either from the "data" bundle
 * entry read in initArguments or through setParamsAndLoad. getData asks the presenter for
 * questions, and the answer comes back through showResult, which turns the bean into rows. Each
 * row delegate's click handler changes mList in place. The footer's next button hands mList and
 * mParams to the presenter and continues through mCallback, which must be set before the footer
 * buttons are used.
 */
package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ToolComponent;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.FragmentMassage2Binding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.MassageParams;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.Massage2ListBean;
import com.app.hongxinglin.ui.model.entity.MassageOptionsBean;
import com.app.hongxinglin.ui.model.entity.MassageQuestionCheckBean;
import com.app.hongxinglin.ui.model.entity.MassageQuestionPicBean;
import com.app.hongxinglin.ui.presenter.FindPresenter;
import com.app.hongxinglin.ui.tool.adapter.Massage2BottomType;
import com.app.hongxinglin.ui.tool.adapter.Massage2ImageType;
import com.app.hongxinglin.ui.tool.adapter.Massage2MultiSelectType;
import com.app.hongxinglin.ui.tool.adapter.Massage2TextType;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.di.component.FindComponent;
import app.callback.FragmentCallback;
import app.callback.ItemEventListener;
import app.contract.FindView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * 穴位点穴问题
 */
public class Massage2Fragment extends BaseAppListFragment<FindPresenter> implements FindView {
    public FragmentMassage2Binding binding;
    /**
     * Last bean passed to showResult; click handlers write selections into its lists, and the next
     * button reads it back through the presenter.
     */
    public Massage2ListBean mList;
    public MassageParams mParams;
    public FragmentCallback mCallback;
    /**
     * Row list reused across loads; showResult clears and refills it each time.
     */
    public List<Object> mMassage2List;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Android recreates fragments through this empty public constructor, so arguments must travel
     * in the bundle, not in constructor parameters.
     */
    public Massage2Fragment() {
    }

    /**
     * 获取启动实例
     */
    public static Massage2Fragment newInstance(MassageParams params) {
        // Stored under "data", the same key initArguments reads back.
        Bundle args = new Bundle();
        args.putSerializable("data", params);
        Massage2Fragment fragment = new Massage2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder comes from FindComponent.builder() but is typed as the ToolComponent
        // builder; the fragment itself is passed as the module argument.
        ToolComponent.ToolComponentBuilder builder = FindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMassage2(this);
    }

    @Override
    public void initView(View view) {
        // The bound list is assigned before the base initView call; focus is disabled so the list
        // does not take focus in touch mode.
        recyclerView = binding.recyclerView;
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        super.initView(view);
    }

    @Override
    public void getData() {
        // No request is made when studyCode is null or empty, so the list keeps whatever rows it
        // had.
        if (!TextUtils.isEmpty(mParams.studyCode)) {
            mPresenter.loadMassageQuestions(mParams.studyCode, mParams.massageTypeId, mParams.patientId);
        }
    }

    /**
     * Replaces the current parameters and reloads at once; a null argument changes nothing, and a
     * non-null argument must be a MassageParams or the cast throws.
     */
    public void setParamsAndLoad(@Nullable Object args) {
        if (args != null) {
            mParams = (MassageParams) args;
            getData();
        }
    }

    public void setCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map delegates = new HashMap<>();
        // The multi-select row is the whole bean; childIdx indexes getQuestionResultNoPic and the
        // checked flag is written straight into that question without a redraw.
        delegates.put(Massage2ListBean.class, new Massage2MultiSelectType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int groupIdx, int childIdx, Boolean checked) {
                if (mList == null || mList.getQuestionResultNoPic() == null) {
                    return;
                }
                mList.getQuestionResultNoPic().get(childIdx).setCheck(checked);
            }
        }));
        delegates.put(MassageQuestionPicBean.class, new Massage2ImageType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a popup with the tapped picture question's options; on confirm, t is the
                // chosen option, stored on the row, which is then redrawn.
                MyPopuWindow.getInstance().showSelectMessagePopu(mContext, recyclerView, ((MassageQuestionPicBean) dataList.get(position)).getOptionsVoList(), "确定", new MyPopuWindow.PopuWindowBtnBack() {
                    @Override
                    public void onPopuWindowViewClick(View v, Object t, List selectList, int longClickPosition) {
                        MassageOptionsBean item = (MassageOptionsBean) t;
                        ((MassageQuestionPicBean) dataList.get(position)).setSelectOptionList(item);
                        adapter.notifyItemChanged(position);
                        if (mList == null || mList.getQuestionResultPics() == null) return;
                        // Because showResult adds the bean's own picture question objects, the id
                        // match finds the entry for this row; only the first match gets the
                        // option's key id.
                        for (int i = 0; i < mList.getQuestionResultPics().size(); i++) {
                            if (((MassageQuestionPicBean) dataList.get(position)).getId().equals(mList.getQuestionResultPics().get(i).getId())) {
                                mList.getQuestionResultPics().get(i).setCheckId(item.getKeyId());
                                break;
                            }
                        }
                    }
                });
            }
        }));
        delegates.put(MassageQuestionCheckBean.class, new Massage2TextType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(Object item, int groupIdx, int childIdx, Boolean checked) {
                // Single choice: every option is cleared and only childIdx is checked, so tapping
                // option 2 of 4 leaves just index 2 checked.
                MassageQuestionCheckBean t = (MassageQuestionCheckBean) dataList.get(groupIdx);
                for (MassageOptionsBean o : t.getOptionsVoList()) {
                    o.setCheck(false);
                }
                t.getOptionsVoList().get(childIdx).setCheck(true);
                adapter.notifyItemChanged(groupIdx);
                if (mList == null || mList.getQuestionResultNoPicCheckList() == null) {
                    return;
                }
                // No break here, so every entry sharing the question id receives the chosen key
                // id.
                for (int i = 0; i < mList.getQuestionResultNoPicCheckList().size(); i++) {
                    if (t.getId().equals(mList.getQuestionResultNoPicCheckList().get(i).getId())) {
                        mList.getQuestionResultNoPicCheckList().get(i).setCheckId(t.getOptionsVoList().get(childIdx).getKeyId());
                    }
                }
            }
        }));
        delegates.put(ClockDataBean.class, new Massage2BottomType(mContext, new ItemEventListener() {
            @Override
            public void onNext() {
                // The next step opens only when the presenter accepts the answers built from mList
                // into mParams.
                if (mPresenter.buildMassageResult(mList, mParams)) {
                    Log.d("params", mParams.toString());
                    mCallback.openNext(mParams);
                }
            }

            @Override
            public void onBack() {
                // Going back passes the current parameters, including anything the presenter wrote
                // into them.
                mCallback.goBack(mParams);
            }
        }));
        // Delegates are keyed by row class, so each entry in dataList is drawn by the delegate
        // registered for its type.
        return CommonUtils2.setupAdapter(recyclerView, dataList, delegates, new LinearLayoutManager(mContext));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMassage2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            mParams = (MassageParams) bundle.getSerializable("data");
        }
    }

    @Override
    public void showResult(Object result) {
        // Row order is the bean itself if it has non-picture questions, then each picture
        // question, then each single-choice question, then the footer; for example, 3 plain, 2
        // picture and 1 single-choice question give 5 rows. With all three lists empty only the
        // footer remains. The result must be a Massage2ListBean or the cast throws.
        if (mMassage2List == null) {
            mMassage2List = new ArrayList<>();
        }
        mMassage2List.clear();
        mList = (Massage2ListBean) result;
        if (mList.getQuestionResultNoPic() != null && mList.getQuestionResultNoPic().size() > 0) {
            mMassage2List.add(mList);
        }
        if (mList.getQuestionResultPics() != null && mList.getQuestionResultPics().size() > 0) {
            mMassage2List.addAll(mList.getQuestionResultPics());
        }
        if (mList.getQuestionResultNoPicCheckList() != null && mList.getQuestionResultNoPicCheckList().size() > 0) {
            mMassage2List.addAll(mList.getQuestionResultNoPicCheckList());
        }
        // footer row with the back/next buttons
        mMassage2List.add(new ClockDataBean());
        setItems(mMassage2List);
    }

    @Override
    public void initSetup() {
        super.initSetup();
        // Runs after the base setup so that both the no-more and the empty indicators end up
        // turned off for this list.
        showNoMore = showEmpty = false;
    }
}
