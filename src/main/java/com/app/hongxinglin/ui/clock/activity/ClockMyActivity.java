/*
 * Shows the user's own clock-in records for one activity: a month calendar with marked days, a
 * list of records for the selected day, and a punch button whose look depends on the activity
 * status and today's punch count. The intent bundle supplies the activity id, curriculum code and
 * detail bean. initData seeds year, month and day from the calendar's selected date and starts the
 * month and list loads. Each date selection updates those three fields and reloads the marks, the
 * list and the day check. The presenter answers through showCalendar, showSignTotal and
 * showSuccess, and the punching flag tells showSuccess which request it is answering.
 */
package com.app.hongxinglin.ui.clock.activity;
import com.app.hongxinglin.ui.model.LoadingMenu;
import com.app.hongxinglin.ui.model.entity.ClockNoticeBean;
import com.app.hongxinglin.ui.model.entity.ClockRankBean;
import com.app.hongxinglin.ui.model.entity.ClockSortMeBean;
import com.app.hongxinglin.ui.model.entity.ClockThemeBean;
import com.app.hongxinglin.ui.model.entity.VideoPSignBean;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockMyBinding;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.base.BaseAppListActivity;
import com.app.hongxinglin.ui.clock.ClockPresenter;
import com.app.hongxinglin.ui.clock.adapter.ClockDataItemType;
import com.app.hongxinglin.ui.model.entity.ClockCalendarBean;
import com.app.hongxinglin.ui.model.entity.ClockDataBean;
import com.app.hongxinglin.ui.model.entity.ClockDetailBean;
import com.app.hongxinglin.view.MyPopuWindow;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



import app.event.AppEvent;
import app.event.AppEventBus;
import app.ui.clock.ClockView;
import app.callback.ItemCallback;
import app.callback.ItemEventListener;
import app.common.CommonUtils2;
import app.common.TimeUtils;
import com.jess.arms.di.component.AppComponent;

public class ClockMyActivity extends BaseAppListActivity<ClockPresenter> implements ClockView, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Set in initView(Bundle), which runs before initView(View) and initData read any view through
     * it.
     */
    public ActivityClockMyBinding binding;
    /**
     * Year and month use the calendar view's numbering, the same scale that updateCalendarRange
     * builds for setRange by adding one to Java's zero-based month.
     */
    public int currentYear;
    public int currentMonth;
    public int selectedDay;
    public int baseInfoId;
    public ClockDetailBean clockDetail;
    public String currCode;
    /**
     * Row in dataList that the last like or unlike tap targeted; showSuccess updates that row when
     * the result arrives.
     */
    public int itemPosition;
    /**
     * True after a like or unlike tap and false after loadDayData, so showSuccess reads its
     * argument as a like result only while a like request is pending.
     */
    public boolean punching;
    /**
     * Stays true until the user first picks a date, so the first list pages are requested with day
     * 0 rather than the seeded selectedDay.
     */
    public boolean firstLoad = true;

    @Override
    public void initIntentData(Bundle bundle) {
        super.initIntentData(bundle);
        if (bundle != null) {
            baseInfoId = bundle.getInt("baseInfoId", 0);
            currCode = bundle.getString("currCode");
            clockDetail = (ClockDetailBean) bundle.getSerializable("clockDetailBean");
        }
    }

    @Override
    public void getData() {
        // Called by the list base class for each page; pageIndex comes from that base class.
        mPresenter.loadClockData(baseInfoId, pageIndex, firstLoad ? 0 : selectedDay, currentMonth, currentYear);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean b) {
        // For status 1 with today's punches under the daily quota, the button reads go_clock on
        // today and reclocking on other days; otherwise its label is left as it was.
        firstLoad = false;
        if (calendar.isCurrentDay()) {
            if (clockDetail.getStatus() == 1) {
                if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                    binding.dateText.setText(getString(R.string.go_clock));
                }
            }
        } else {
            if (clockDetail.getStatus() == 1) {
                if (!calendar.isCurrentDay() && clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                    binding.dateText.setText(getString(R.string.reclocking));
                }
            }
        }
        // Compared before the fields are overwritten so month marks reload only on a month change.
        // For example, moving from day 20 of month 3 to day 10 of month 4 reloads marks for month
        // 4, then refreshes the list and checks day 10.
        if (currentYear != calendar.getYear() || currentMonth != calendar.getMonth()) {
            currentYear = calendar.getYear();
            currentMonth = calendar.getMonth();
            loadMonthData();
        }
        currentYear = calendar.getYear();
        currentMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        refreshList();
        loadDayData();
        // Year and month are joined by a dot without zero padding, so month 4 shows as ".4" after
        // the year.
        binding.countText.setText(calendar.getYear() + "." + calendar.getMonth());

    }

    @Override
    public void onYearChange(int year) {
        binding.countText.setText(String.valueOf(year));
    }

    @Override
    public void initView(View view) {
        setTitle(getString(R.string.my_clock));
        // The inherited list fields point at this layout's views before the superclass
        // initialisation runs.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        super.initView(view);
        // Both clicks go to onClick below, which switches on the view id.
        binding.countText.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // Maps each item bean class to its row type; only ClockDataBean rows are registered.
        Map map = new HashMap<>();
        map.put(ClockDataBean.class, new ClockDataItemType(this, new ItemEventListener() {

            @Override
            public void onItemClick(int position) {
                // Plain row tap opens the theme screen for that record's theme and curriculum
                // code, passing the activity id from clockDetail.
                ClockDataBean itemBean = (ClockDataBean) dataList.get(position);
                Intent intent = new Intent(ClockMyActivity.this, ClockThemeActivity.class);
                intent.putExtra("activiteId", clockDetail.getId());
                intent.putExtra("id", itemBean.getThemeId());
                intent.putExtra("currCode", itemBean.getCurriculumCode());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object data, int position, int position2) {
                // Tap with the row's data opens the record detail screen, passing the whole
                // activity detail bean and the record id.
                ClockDataBean clockDataListBean = (ClockDataBean) data;
                Intent intent = new Intent(ClockMyActivity.this, ClockDetailActivity.class);
                intent.putExtra("clockDetailBean", clockDetail);
                intent.putExtra("id", clockDataListBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object data, int position, int position2, Boolean isGive) {
                // position2 is stored as the row index that showSuccess later patches with the new
                // like state and count.
                itemPosition = position2;
                punching = true;
                ClockDataBean clockDataListBean = (ClockDataBean) data;
                mPresenter.submitGiveUp(clockDataListBean.getId(), 0);
            }

            @Override
            public void onItemClick(View view, Object data, int p) {
                // Opens a popup whose delete choice cancels the record through the presenter with
                // its id, punch time and position, and whose confirm choice opens the clock-in
                // screen for that record.
                MyPopuWindow.getInstance().showSelectClock(ClockMyActivity.this, null, new ItemCallback() {
                    @Override
                    public void onViewClick(View clickedView) {
                        switch (clickedView.getId()) {
                            case R.id.tv_delete:
                                mPresenter.cancelClock(((ClockDataBean) data).getId(), ((ClockDataBean) data).getPunchTime(), p);
                                break;
                            case R.id.tv_confirm_clock:
                                Intent intent = new Intent(ClockMyActivity.this, ToClockActivity.class);
                                intent.putExtra("id", ((ClockDataBean) data).getId());
                                intent.putExtra("clockDataListBean", ((ClockDataBean) data));
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        }, 0));
        return CommonUtils2.setupAdapter(recyclerView, dataList, map, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Range and button state come from the intent's detail bean; both return early when it is
        // absent.
        updateCalendarRange();
        updatePunchButton();

        // The calendar's current selection seeds the fields before the select listener is
        // attached, so this seeding triggers no reload through onCalendarSelect.
        com.haibin.calendarview.Calendar today = binding.calendarView.getSelectedCalendar();
        currentYear = today.getYear();
        currentMonth = today.getMonth();
        selectedDay = today.getDay();

        binding.countText.setText(currentYear + "." + currentMonth);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);

        // 监听打卡事件
        AppEventBus.clockEvent().observe(this, new Observer<AppEvent>() {
            // Runs while this activity's lifecycle is active whenever a clock-in event is posted.
            // The list and month marks always reload. For today, the local punch count grows by
            // the event's count and the button is redrawn without a server call. For example,
            // quota 2, count 1 and an event count of 1 give 2, and the button turns grey. Other
            // days reload the day check.
            @Override
            public void onChanged(AppEvent appEvent) {
                refreshList();
                loadMonthData();
                if (binding.calendarView.getSelectedCalendar().isCurrentDay()) {
                    clockDetail.setTodayPunchNumber(clockDetail.getTodayPunchNumber() + appEvent.count);
                    updatePunchButton();
                } else {
                    loadDayData();
                }
            }
        });

        loadMonthData();
        refreshList();
    }

    public final void loadMonthData() {
        // Requests marked days for currentYear and currentMonth; the result arrives in
        // showCalendar.
        mPresenter.loadCalendar(baseInfoId, currCode, currentYear, currentMonth);
    }

    public final void loadDayData() {
        // Cleared first so the day-check result reaching showSuccess is not read as a like result.
        punching = false;
        mPresenter.checkClockDay(baseInfoId, currentYear, currentMonth, selectedDay);
    }

    /**
     * The calendar runs from the valid start date to now when compareDate gives a negative result
     * for now against the valid end date, and to the valid end date otherwise.
     */
    public final void updateCalendarRange() {
        if (clockDetail == null) return;
        Date startDate = TimeUtils.parseDate(clockDetail.getValidStartDate());
        String now = TimeUtils.formatNow("yyyy-MM-dd HH:mm");
        Date endDate;
        if (TimeUtils.compareDate(now, clockDetail.getValidEndDate(), "yyyy-MM-dd HH:mm") < 0) {
            endDate = TimeUtils.parseDate(now);
        } else {
            endDate = TimeUtils.parseDate(clockDetail.getValidEndDate());
        }

        // If either date fails to parse, the calendar keeps its previous range.
        if (startDate == null || endDate == null) return;
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int startYear = start.get(Calendar.YEAR);
        // Java's Calendar.MONTH is zero-based, so a date in March gives 2 and is passed as 3.
        int startMonth = start.get(Calendar.MONTH) + 1;
        int startDay = start.get(Calendar.DAY_OF_MONTH);
        int endYear = end.get(Calendar.YEAR);
        int endMonth = end.get(Calendar.MONTH) + 1;
        int endDay = end.get(Calendar.DAY_OF_MONTH);

        binding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    /**
     * Status 0 shows the countdown text disabled, status 2 shows a fixed ended label disabled, and
     * status 1 is enabled unless today is selected and today's punches have reached dayNum. For
     * example, dayNum 1 with one punch today greys the button. Any other status leaves the button
     * unchanged.
     */
    public final void updatePunchButton() {
        if (clockDetail == null) return;

        if (clockDetail != null && clockDetail.getStatus() == 0) {
            binding.dateText.setBackgroundResource(R.drawable.grey_corner_rect);
            binding.dateText.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            binding.dateText.setText(clockDetail.getDownTime());
            binding.dateText.setEnabled(false);
            return;
        }

        // 活动已结束
        if (clockDetail != null && clockDetail.getStatus() == 2) {
            binding.dateText.setBackgroundResource(R.drawable.grey_corner_rect);
            binding.dateText.setTextColor(getResources().getColor(R.color.color_9b9b9b));
            binding.dateText.setText("已结束");
            binding.dateText.setEnabled(false);
            return;
        }

        // 当天可以打卡
        if (binding.calendarView.getSelectedCalendar().isCurrentDay() && clockDetail.getStatus() == 1) {
            if (clockDetail.getTodayPunchNumber() < clockDetail.getDayNum()) {
                binding.dateText.setBackgroundResource(R.drawable.corner_orange);
                binding.dateText.setEnabled(true);
                binding.dateText.setText("去打卡");
            } else {
                binding.dateText.setBackgroundResource(R.drawable.grey_corner_rect);
                binding.dateText.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                binding.dateText.setText("今日已打卡,明天再来吧");
                binding.dateText.setEnabled(false);
            }
        } else if (!binding.calendarView.getSelectedCalendar().isCurrentDay() && clockDetail.getStatus() == 1) {
            // 非当天补打卡
            binding.dateText.setBackgroundResource(R.drawable.corner_orange);
            binding.dateText.setEnabled(true);
            binding.dateText.setText("补打卡");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and set here, and 0 is returned instead of a layout id.
        binding = ActivityClockMyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View view) {
        // The first tap on the header expands the collapsed calendar and hides the border panel;
        // later taps open the year picker at currentYear.
        switch (view.getId()) {
            case R.id.count_text:
                if (!binding.calendarLayout.isExpand()) {
                    binding.borderPanel.setVisibility(View.GONE);
                    binding.calendarLayout.expand();
                    return;
                }
                binding.calendarView.showYearSelectLayout(currentYear);
                break;
            case R.id.date_text:
                // 执行打卡
                getActivity();
                Intent intent = new Intent(ClockMyActivity.this, ToClockActivity.class);
                // Built unpadded from the selected fields, so day 7 of month 4 gives the year
                // followed by "-4-7".
                String clockTime = currentYear + "-" + currentMonth + "-" + selectedDay;
                if (binding.calendarView.getSelectedCalendar().isCurrentDay()) {
                    // 默认是当天
                    clockDetail.setClockTime("");
                } else {
                    // 切日期的时候
                    clockDetail.setClockTime(clockTime);
                }
                // The shared clockDetail is sent after its clock time is set: empty for today, the
                // built date for any other day.
                intent.putExtra("clockDetailBean", clockDetail);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter and binds this activity as the presenter's view; it must run
        // before any mPresenter call.
        ClockComponent.Builder builder = DaggerClockComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> calendarBeanList) {
        // Each returned day becomes one marked date in currentYear and currentMonth, all with the
        // same scheme color and empty text. Keys are the calendar's string form, so a day listed
        // twice collapses to one entry. setSchemeDate then replaces the previous marks.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (ClockCalendarBean calendarBean : calendarBeanList) {
            map.put(getSchemeCalendar(currentYear, currentMonth, calendarBean.getDay(), 0xFF40db25, "").toString(),
                    getSchemeCalendar(currentYear, currentMonth, calendarBean.getDay(), 0xFF40db25, ""));
        }
        binding.calendarView.setSchemeDate(map);
    }

    /**
     * Builds a standalone calendar entry used only to describe a marked date to the calendar view.
     */
    public final com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void showSignTotal(int index) {
        // Removes the row at index from the adapter when the adapter exists.
        if (adapter != null) {
            adapter.removeItem(index);
        }
    }

    @Override
    public void showSuccess(Object data) {
        if (punching) {
            // The result's string form is parsed as an int. A value of 1 marks the row liked and
            // adds one to its count, 2 marks it unliked and subtracts one, and any other value
            // only refreshes the list.
            if (Integer.parseInt(data.toString()) == 1) {
                ((ClockDataBean) dataList.get(itemPosition)).setIsGive(1);
                ((ClockDataBean) dataList.get(itemPosition)).setUserGiveNum(((ClockDataBean) dataList.get(itemPosition)).getUserGiveNum() + 1);
                showMessage(getString(R.string.completed_praise));
            } else if (Integer.parseInt(data.toString()) == 2) {
                ((ClockDataBean) dataList.get(itemPosition)).setIsGive(0);
                ((ClockDataBean) dataList.get(itemPosition)).setUserGiveNum(((ClockDataBean) dataList.get(itemPosition)).getUserGiveNum() - 1);
                showMessage(getString(R.string.cancel_praise));
            }
            adapter.refreshData(dataList);
        } else {
            // Outside a like request, only an Integer equal to 200 shows the border panel and
            // redraws the button; any other result hides the panel.
            if (data instanceof Integer && (Integer) data == 200) {
                binding.borderPanel.setVisibility(View.VISIBLE);
                updatePunchButton();
            } else {
                binding.borderPanel.setVisibility(View.GONE);
            }
        }
    }
}
