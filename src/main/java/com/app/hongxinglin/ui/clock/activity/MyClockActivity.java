/*
 * A screen that lists the user's clock entries and sends each tap on a row to a presenter call or
 * to another activity. Every row is a ClockDataBean drawn by one ClockDataItemType, and four
 * onItemClick overloads plus onPlay decide what each gesture does. Presenter replies come back
 * through the ClockView methods: showSuccess updates the row's give state, showSignTotal removes a
 * row and showVideoSign opens the player. The two-step give flow depends on currentPosition, which
 * the tap handler writes before the request and showSuccess reads when the reply arrives.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import java.util.List;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils2;


import app.event.AppEvent;
import app.event.AppEventBus;
import app.callback.ItemCallback;
import app.callback.ItemEventListener;
import app.ui.clock.ClockView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockDataItemType;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class MyClockActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {
    /**
     * Row index of the last submitGiveUp tap, read later by showSuccess to find the entry to
     * change; if a second tap comes before the first reply, both replies update the row of the
     * second tap.
     */
    public int currentPosition;

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps bean classes to item types; only ClockDataBean is registered, so every dataList
        // entry is cast to ClockDataBean below and a different class would throw
        // ClassCastException.
        Map contextMap = new HashMap<>();

        contextMap.put(ClockDataBean.class, new ClockDataItemType(this, new ItemEventListener() {
            @Override
            public void onPlay(View view, Object o1, int position, int currentPosition) {
                // The item's string form is the key the presenter uses to fetch a signed video;
                // its answer arrives in showVideoSign.
                mPresenter.loadVideoSign(o1.toString());
            }


            @Override
            public void onItemClick(Object _datas, int index, int position, Boolean ispunchSign) {
                // The position is stored before the request because showSuccess gets only a result
                // code and needs this index to find the row.
                currentPosition = position;
                ClockDataBean data = (ClockDataBean) _datas;
                mPresenter.submitGiveUp(data.getId(), 0);
            }

            @Override
            public void onItemClick(Object _data, int index, int position) {
                ClockDataBean data = (ClockDataBean) _data;
                // Opens the detail screen with the entry's log detail id, curriculum code and id
                // under the keys written here.
                Intent intent = new Intent(MyClockActivity.this, ClockDetailActivity.class);
                intent.putExtra("activiteId", data.getLogDetailId());
                intent.putExtra("currCode", data.getCurriculumCode());
                intent.putExtra("id", data.getId());
                MyClockActivity.this.startActivity(intent);
            }

            @Override
            public void onItemClick(View v, Object model, int type) {
                // The popup offers two actions: confirm opens ToClockActivity with the id and the
                // whole bean as extras, and delete asks the presenter to cancel using the id,
                // punch time and the type the item passed in.
                MyPopuWindow.getInstance().showSelectClock(
                        MyClockActivity.this,
                        null,
                        new ItemCallback() {
                            @Override
                            public void onOptionClick(View v) {
                                switch (v.getId()) {
                                    case R.id.tv_confirm_clock:
                                        Intent intent = new Intent(MyClockActivity.this, ToClockActivity.class);
                                        intent.putExtra("id", ((ClockDataBean) model).getId());
                                        intent.putExtra("clockDataListBean", (((ClockDataBean) model)));
                                        startActivity(intent);
                                        break;
                                    case R.id.tv_delete:
                                        mPresenter.cancelClock(
                                                ((ClockDataBean) model).getId(),
                                                ((ClockDataBean) model).getPunchTime(),
                                                type
                                        );
                                        break;
                                }
                            }
                        }
                );
            }

            @Override
            public void onItemClick(int type) {
                // The int argument is used as an index into dataList, not as a view type, so a
                // value outside the list throws IndexOutOfBoundsException.
                ClockDataBean clockDataBean = (ClockDataBean) dataList.get(type);
                Intent intent = new Intent(MyClockActivity.this, ClockThemeActivity.class);
                intent.putExtra("id", clockDataBean.getThemeId());
                intent.putExtra("activiteId", clockDataBean.getLogDetailId());
                intent.putExtra("currCode", clockDataBean.getCurriculumCode());
                MyClockActivity.this.startActivity(intent);
            }
        }, 0));
        return CommonUtils2.setupAdapter(recyclerView, dataList, contextMap, new LinearLayoutManager(this));
    }

    @Override
    public void showSuccess(Object o) {
        // The result's string form must parse as an int, or NumberFormatException is thrown; 1
        // marks the row given and raises its count, e.g. 5 becomes 6, 2 clears the mark and lowers
        // it, e.g. 6 becomes 5, and any other value changes nothing.
        int num = Integer.parseInt(o.toString());
        if (num == 1) {
            ((ClockDataBean) dataList.get(currentPosition)).setIsGive(1);
            ((ClockDataBean) dataList.get(currentPosition)).setUserGiveNum(
                    ((ClockDataBean) dataList.get(currentPosition)).getUserGiveNum() + 1
            );
            showMessage(getString(R.string.give_up_ok));
        } else if (num == 2) {
            ((ClockDataBean) dataList.get(currentPosition)).setIsGive(0);
            ((ClockDataBean) dataList.get(currentPosition)).setUserGiveNum(
                    ((ClockDataBean) dataList.get(currentPosition)).getUserGiveNum() - 1
            );
            showMessage(getString(R.string.give_up_cancel));
        }

        // Runs for every result code, so the list redraws even when no row was changed.
        adapter.refreshData(dataList);
    }

    @Override
    public void showSignTotal(int total) {
        // The reported value is handed straight to removeItem, so it is treated as the adapter
        // position of the row to drop.
        adapter.removeItem(total);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with the app component and this view, then injecting, is what
        // fills mPresenter, which getData and the item callbacks use.
        ClockComponent.Builder componentBuilder = DaggerClockComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.view(this);
        componentBuilder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Any event on the app bus, whatever its kind, reloads the list; this activity is passed
        // as the lifecycle owner, so observation ends when it is destroyed.
        AppEventBus.events().observe(this, new Observer<AppEvent>() {
            @Override
            public void onChanged(AppEvent appEvent) {
                refreshList();
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.clock_library));
    }

    @Override
    public void getData() {
        // pageIndex is kept by the base list activity and picks which page the presenter loads.
        mPresenter.loadClockList(pageIndex);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // The loading dialog is closed first, and the bean goes out under "videoPSignBean", the
        // key SuperPlayerActivity reads.
        hideLoadingDialog();
        Intent intent = new Intent(this, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", bean);
        startActivity(intent);
    }
}
