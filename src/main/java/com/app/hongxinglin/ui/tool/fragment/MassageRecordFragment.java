package com.app.hongxinglin.ui.tool.fragment;
import app.di.component.ExamStudyComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.model.entity.MassageRecordBean;
import com.app.hongxinglin.ui.presenter.StudyCorePresenter;
import com.app.hongxinglin.ui.tool.activity.MassageDetailActivity;
import com.app.hongxinglin.ui.tool.adapter.MassageRecordItemType;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerExamStudyComponent;

import app.callback.ItemEventListener;
import app.contract.ExamView;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;

/**
 * A paged list of massage records. Tapping a record opens its detail screen.
 */
public class MassageRecordFragment extends BaseAppListFragment<StudyCorePresenter>
        implements ExamView {

    public int recordId;

    /**
     * type is stored under the "position" key, but this class never reads it back.
     */
    public static MassageRecordFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", type);
        MassageRecordFragment fragment = new MassageRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExamStudyComponent.Builder builder = DaggerExamStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map items = new HashMap<>();
        items.put(MassageRecordBean.class, new MassageRecordItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(Object data, int position, int code) {
                MassageRecordBean item = (MassageRecordBean) data;
                // 跳转详情页
                Intent intent = new Intent(MassageRecordFragment.this.getActivity(), MassageDetailActivity.class);
                // Only the record id is passed on, and the detail screen loads the rest from it.
                intent.putExtra("id", item.getId());
                MassageRecordFragment.this.startActivity(intent);
            }
        }));
        return CommonUtils2.setupAdapter(recyclerView, dataList, items,
                new LinearLayoutManager(mContext));
    }

    @Override
    public void getData() {
        // pageIndex comes from the base list fragment, so paging follows the base refresh and
        // load-more flow.
        mPresenter.loadMassageRecords(pageIndex, recordId);
    }

    public void onRetry(@Nullable Object data) {
        refreshList();
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // When there are no arguments, recordId stays 0.
            recordId = arguments.getInt("id");
        }
    }
}
