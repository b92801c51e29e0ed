/*
 * Shows one clock record in a header above a paged list of its comments. After the intent supplies
 * clockId, initData loads the record and the first comment page and subscribes to clock-change
 * events, which reload only the record. Header actions call the presenter to delete, edit, play
 * video or like, and results return through showClockData, showSuccess and showVideoSign.
 * Submitting a comment goes through the presenter, and each dismissLoading hides the keyboard and
 * refreshes the comment list.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import java.util.List;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockDetailBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockDiscussItemType;
import com.app.hongxinglin.ui.model.entity.ClockCommentBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.view.MyPopuWindow;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.HashMap;
import java.util.Map;

import app.callback.ItemCallback;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;

import app.ui.clock.ClockView;
import com.app.core.ui.clock.dialog.CommentDialog;
import app.event.AppEvent;
import app.event.AppEventBus;
import com.jess.arms.di.component.AppComponent;

import kotlin.Unit;

public class ClockDetailActivity extends BaseAppListActivity< ClockPresenter> implements ClockView {

    /**
     * Last record received from the presenter; like results modify this copy in place before
     * rebinding the header.
     */
    public ClockDataBean clockData;
    public ActivityClockDetailBinding binding;

    public CommentDialog commentDialog;
    public ClockDetailHeader header;
    /**
     * Record id shared by the detail load, comment paging and comment submission.
     */
    public int clockId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityClockDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void getData() {
        // Comments are paged by the record id, so with no id extra the request uses 0.
        mPresenter.loadComments( clockId, pageIndex);
    }

    @Override
    public  MultiTypeAdapter getAdapter() {
        Map delegates = new HashMap<>();
        delegates.put(ClockCommentBean.class, new ClockDiscussItemType(this));
        return CommonUtils2.setupAdapter(recyclerView, dataList, delegates, new LinearLayoutManager(this));
    }

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        // clockId is read from the intent when it carries extras; otherwise it keeps its default
        // of 0.
        if (bundle != null) {
            clockId = getIntent().getIntExtra("id", 0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Detail and comments are requested separately; the event observer is tied to this
        // activity's lifecycle, so updates stop when it is destroyed.
        loadDetail();
        refreshList();
        AppEventBus.clockChanged().observe(this,this::onEventRefresh);
    }

    private void onEventRefresh(AppEvent event) {
        // Only the header data is reloaded on a clock-change event; the comment list stays as it
        // is.
        loadDetail();
    }

    public final void loadDetail() {
        mPresenter.loadClockDetail(clockId);
    }


    @Override
    public void initView(View view) {
        // These fields are assigned from the binding before super.initView(view) so the base list
        // setup runs against this layout's views.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        super.initView(view);
        setTitle(getString(R.string.clock_detail));
        emptyItem.content = "暂无评论，快去评论吧";
        binding.label.setOnClickListener(this);
        header = new ClockDetailHeader(this, new ItemEventListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                // The popup's buttons decide the action: tv_delete cancels the record and
                // tv_confirm_clock opens the edit screen with both the id and the full record.
                MyPopuWindow.getInstance().showSelectClock(ClockDetailActivity.this, null, new ItemCallback() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_delete:
                                // The list position is passed along with the id and punch time so
                                // the presenter receives all three.
                                mPresenter.cancelClock(((ClockDataBean) o).getId(), ((ClockDataBean) o).getPunchTime(),position);
                                break;
                            case R.id.tv_confirm_clock:
                                Intent intent = new Intent(ClockDetailActivity.this, ToClockActivity.class);
                                intent.putExtra("id", ((ClockDataBean) o).getId());
                                intent.putExtra("clockDataListBean", (ClockDataBean) o);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onPlay(View view, Object o, int position, int playPosition) {
                // The video source is passed as the item's string form to request a playback
                // signature, which returns through showVideoSign.
                mPresenter.loadVideoSign(o.toString());
            }

            @Override
            public void onItemClick(Object a, int b, int c, Boolean isClickAll) {
                // A like or unlike for the record is sent with 0 as the second argument; the
                // outcome arrives in showSuccess.
                mPresenter.submitGiveUp(((ClockDataBean) a).getId(), 0);
            }
        } , -1);
        header.inflate2(binding.getRoot().findViewById(R.id.frame_start));
    }

    @Override
    public void showClockData(ClockDataBean clockData) {
        // A null result is ignored, leaving the previous record and header in place.
        if (clockData != null) {
            this.clockData = clockData;
            header.bindData(clockData);
        }
    }

    @Override
    public void showSuccess(Object obj) {
        try {
            // Before the first detail load there is nothing to update, so a like result is
            // dropped.
            if ( clockData == null) return;
            // Result 1 marks the record liked and raises the count, e.g. 5 becomes 6; result 2
            // unmarks it and lowers it, e.g. 6 becomes 5; any other number rebinds unchanged, and
            // non-numeric text throws and is caught below.
            if (Integer.parseInt(obj.toString()) == 1) {
                 clockData.setIsGive(1);
                 clockData.setUserGiveNum(1 +  clockData.getUserGiveNum());
                showMessage(getString(R.string.clock_give_success));
            } else if (Integer.parseInt(obj.toString()) == 2) {
                 clockData.setIsGive(0);
                 clockData.setUserGiveNum( clockData.getUserGiveNum() - 1);
                showMessage(getString(R.string.clock_cancel_give_success));
            }
            header.bindData( clockData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean obj) {
        Intent intent = new Intent(getActivity(), SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", obj);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.label:
                if (commentDialog == null)
                    commentDialog = new CommentDialog(this, this::onCommentSubmit);
                commentDialog.show();
                break;
        }
    }

    @Override
    public void dismissLoading() {
        // Every loading dismissal also reloads comments from the first page, which is how a newly
        // posted comment appears.
        KeyboardUtils.hideSoftInput(this);
        refreshList();
    }

    /**
     * The dialog callback is a Kotlin function type, so Unit.INSTANCE must be returned.
     */
    private Unit onCommentSubmit(String content) {
        mPresenter.submitComment(clockId, content);
        return Unit.INSTANCE;
    }

    @Override
    public void showSignTotal(int number) {
        // Any sign-total report from the presenter closes this screen.
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
