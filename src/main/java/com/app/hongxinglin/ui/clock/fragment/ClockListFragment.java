/*
 * Shows a paged list of clock entries (ClockDataBean) for one activity, optionally narrowed to a
 * theme. initArguments turns the "id", "position" and "themeId" arguments into activityId,
 * position and themeId, and derives loadType from position. getData sends these with pageIndex to
 * loadThemeClocks. Item events from ClockDataItemType lead to several outcomes: a popup to delete
 * or edit an entry, a video-sign load that ends in the player screen, navigation to the theme or
 * detail screens, and a presenter call whose numeric result showSuccess uses to flip the like
 * state of the row at currentIndex. A refresh event from AppEventBus and a null setDetailBean both
 * reload the list.
 */
package com.app.hongxinglin.ui.clock.fragment;
import com.app.hongxinglin.ui.model.LoadingMenu;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListFragment;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.ui.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.ui.clock.activity.SuperPlayerActivity;
import com.app.hongxinglin.ui.clock.activity.ToClockActivity;
import com.app.hongxinglin.ui.clock.adapter.ClockDataItemType;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.event.AppEvent;
import app.event.AppEventBus;
import app.callback.ItemCallback;
import app.callback.ItemEventHelper;
import app.callback.ItemEventListener;
import app.callback.PopupListenerUtil;
import app.ui.clock.ClockView;
import app.ui.clock.ClockViewHelper;
import app.ui.common.ErrorHandler;
import app.common.CommonUtils2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

//打卡列表
public class ClockListFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {
    /**
     * activityId, position and themeId come from the arguments, and loadType is derived from
     * position. The field position is also handed to ClockDataItemType in getAdapter.
     */
    public int activityId = 0, position = 0, themeId, loadType;
    /**
     * Row index in dataList that showSuccess updates. It is set only by the four-argument
     * onItemClick, just before submitGiveUp.
     */
    public int currentIndex = 0;
    /**
     * Sort order; starts at 1 and is not changed in this class (loads send the page, pageIndex).
     */
    public int sortType = 1;
    /**
     * Assigned only through setDetailBean. The theme and detail click handlers read it, so it must
     * be set before those clicks.
     */
    public ClockDetailBean detailBean;

    /**
     * No "themeId" is written here, so initArguments reads 0 for it through Bundle.getInt's
     * default.
     */
    public static ClockListFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        ClockListFragment fragment = new ClockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same arguments as newInstance, plus a theme id that getData passes to loadThemeClocks.
     */
    public static ClockListFragment newInstanceWithTheme(int id, int position, int themeId) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        args.putInt("themeId", themeId);
        ClockListFragment fragment = new ClockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent presenterModel) {
        // Injects this fragment with itself as the clock view, so that mPresenter is available to
        // getData and the item listeners.
        DaggerClockComponent.builder()
                .appComponent(presenterModel)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map map = new HashMap<>();
        // The item type receives both this listener and the field position. The listener's own
        // position parameters shadow that field inside its methods.
        map.put(ClockDataBean.class, new ClockDataItemType(mContext, new ItemEventListener() {
            @Override
            public void onItemClick(View v, Object o, int position) {
                // Opens a clock-action popup for the tapped row; the choice arrives in
                // onButtonClick as the id of the tapped view.
                MyPopuWindow.getInstance().showSelectClock(getContext(), null, new ItemCallback() {
                    @Override
                    public void onButtonClick(View anchor) {
                        // tv_delete cancels the clock entry and passes the row position so the view
                        // can drop that row later; tv_confirm_clock opens the editor with the whole bean.
                        switch (anchor.getId()) {
                            case R.id.tv_delete:
                                // The listener casts o to ClockDataBean, so it relies on every row
                                // registered here being of that class.
                                ClockDataBean bean1 = (ClockDataBean) o;
                                ((ClockPresenter) mPresenter).cancelClock(bean1.getId(), bean1.getPunchTime(), position);
                                break;
                            case R.id.tv_confirm_clock:
                                // The row is passed twice: as its id under "id" and as the whole
                                // bean under "clockDataListBean".
                                Intent intent = new Intent(mContext, ToClockActivity.class);
                                intent.putExtra("id", ((ClockDataBean) o).getId());
                                intent.putExtra("clockDataListBean", (ClockDataBean) o);
                                startActivity(intent);
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        PopupListenerUtil.onDismiss(this);
                    }
                });
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemEventHelper.onItemDeleteClick(this, position);
            }

            // The row object is turned into a string and used as the key for the video-sign
            // request. The answer comes back through showVideoSign, which opens the player.
            @Override
            public void onPlay(View v, Object o, int position, int currentPlayIndex) {
                ((ClockPresenter) mPresenter).loadVideoSign(o.toString());
            }

            @Override
            public void onItemClick(int position) {
                // This overload receives only the position, so the row is looked up in dataList.
                ClockDataBean clockDataBean = (ClockDataBean) dataList.get(position);
                // If the theme screen is already on top, the tap does nothing, so a second copy is
                // not stacked on top of it.
                if (AppManager.getAppManager().getTopActivity() instanceof ClockThemeActivity)
                    return;
                Intent intent = new Intent(mContext, ClockThemeActivity.class);
                // The extra key is spelled "activiteId"; the receiving screen has to use this
                // exact spelling.
                intent.putExtra("activiteId", detailBean.getId());
                intent.putExtra("id", clockDataBean.getThemeId());
                intent.putExtra("currCode", clockDataBean.getCurriculumCode());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object o, int position, int index) {
                ClockDataBean data = (ClockDataBean) o;
                Intent intent = new Intent(mContext, ClockDetailActivity.class);
                // The activity detail and the tapped entry's id are both passed, so the detail
                // screen gets the activity context as well as the entry.
                intent.putExtra("clockDetailBean", detailBean);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }

            @Override
            public void onBack() {
                ItemEventHelper.onBack(this);
            }

            @Override
            public void onNext() {
                ItemEventHelper.onNext(this);
            }

            @Override
            public void onItemClick(Object o, int position, int currentPlayIndex, Boolean isNormalScreen) {
                // Stored before the request so that showSuccess, when the result arrives later,
                // updates this same row.
                currentIndex = currentPlayIndex;
                ClockDataBean data = (ClockDataBean) o;
                ((ClockPresenter) mPresenter).submitGiveUp(data.getId(), 0);
            }

            @Override
            public void onLongClick(int position) {
                ItemEventHelper.onLongClick(this, position);
            }
        }, position));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(mContext));
    }


    @Override
    public void showSignTotal(int todaySign) {
        if (adapter != null) {
            // Here the int is treated as a row index and that row is removed. The null check skips
            // this if the adapter has not been created yet.
            adapter.removeItem(todaySign);
        }
    }

    @Override
    public void showSuccess(Object result) {
        // The result is parsed as an int. 1 marks the row as liked and adds one, so a count of 5
        // becomes 6. 2 marks it unliked and subtracts one. Any other value changes nothing, but
        // the list is still redrawn.
        if (Integer.parseInt(result.toString()) == 1) {//点赞成功
            ((ClockDataBean) dataList.get(currentIndex)).setIsGive(1);
            ((ClockDataBean) dataList.get(currentIndex)).setUserGiveNum(((ClockDataBean) dataList.get(currentIndex)).getUserGiveNum() + 1);

            showMessage(getString(R.string.like_successfully));
        } else if (Integer.parseInt(result.toString()) == 2) {
            ((ClockDataBean) dataList.get(currentIndex)).setIsGive(0);
            ((ClockDataBean) dataList.get(currentIndex)).setUserGiveNum(((ClockDataBean) dataList.get(currentIndex)).getUserGiveNum() - 1);
            showMessage(getString(R.string.cancel_like_success));
        }

        if (adapter != null) {
            // Redraws from dataList so the changed like flag and count appear on screen.
            adapter.refreshData(dataList);
        }
    }


    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // Hands the signed video data to the player screen under "videoPSignBean".
        Intent intent = new Intent(mContext, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", videoPSignBean);
        startActivity(intent);
    }

    @Override
    public void getData() {
        // Passes the current pageIndex together with the activity, load type and theme chosen in
        // initArguments.
        mPresenter.loadThemeClocks(activityId, loadType, pageIndex, themeId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Every signal from the shared refresh event reloads this list, whatever the signal
        // carries.
        AppEventBus.refreshEvent().observe(this, signal -> onSignalReceived(signal));
    }

    private void onSignalReceived(AppEvent signal) {
        refreshList();

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Replaces the empty-state text with this screen's own message, after the base view has
        // been set up.
        emptyItem.content = getString(R.string.this_topic_didnot_publish);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // Bundle.getInt returns 0 for any key that is missing, so all three fields fall back
            // to 0.
            activityId = arguments.getInt("id");
            position = arguments.getInt("position");
            themeId = arguments.getInt("themeId");
        }
        // loadType is 1 only for position 0; any other position, for example 3, gives 2.
        if (position == 0)
            loadType = 1;
        else
            loadType = 2;
    }

    public void setDetailBean(@Nullable Object detailBean) {
        // A non-null value must be a ClockDetailBean or the cast fails. Null leaves the current
        // detailBean as it is and reloads the list instead.
        if (detailBean != null)
            this.detailBean = (ClockDetailBean) detailBean;
        else refreshList();
    }

    @Override
    public void showSortMe(ClockSortMeBean bean) {
        ClockViewHelper.showSortMe(this, bean);
    }

    @Override
    public void onRefreshComplete() {
        // When a refresh finishes, the shared helper decides whether to show the empty state.
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showRank(ClockRankBean bean) {
        ClockViewHelper.showRank(this, bean);
    }

    @Override
    public void showTheme(ClockThemeBean bean) {
        ClockViewHelper.showTheme(this, bean);
    }

    @Override
    public void dismissLoading() {
        ClockViewHelper.dismissDialog(this);
    }

    @Override
    public void showThemes(List list) {
        ClockViewHelper.showActivities(this, list);
    }

    @Override
    public void onError(Throwable throwable) {
        // Load errors are passed to the shared handler.
        ErrorHandler.handleError(this, throwable);
    }

    @Override
    public void showFailure(Object data) {
        ClockViewHelper.showFailure(this, data);
    }

    @Override
    public void showCalendar(List list) {
        ClockViewHelper.showCalendar(this, list);
    }

    @Override
    public void showClockData(ClockDataBean bean) {
        ClockViewHelper.showClockData(this, bean);
    }

    @Override
    public void showNotice(ClockNoticeBean bean) {
        ClockViewHelper.showNotice(this, bean);
    }
}
