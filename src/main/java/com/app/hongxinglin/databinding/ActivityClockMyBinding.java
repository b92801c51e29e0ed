/*
 * Gives typed access to the calendar, list and refresh views of the activity_clock_my layout.
 * inflate builds the layout and bind resolves seven required ids in order beneath the root. It
 * returns a binding, or throws a NullPointerException naming the first id not found. findViewById
 * hands back whatever type sits at each id, so the layout must place these exact classes there or
 * the typed assignments in bind raise ClassCastException.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuiee.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClockMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Outer calendar container, separate from calendarView below; both come from the calendar
   * library and are bound from their own ids.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh wrapper from the refresh library, looked up after recyclerView, so a layout lacking
   * both reports recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout borderPanel;

  /**
   * Stores references without checking them; the parameter order differs from the field order, so
   * arguments must be matched by position, not by field layout.
   */
  public ActivityClockMyBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout borderPanel, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView dateText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.borderPanel = borderPanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.countText = countText;
  }

  @NonNull
  public static ActivityClockMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break reaches the throw below with id set to the lookup that failed;
    // with both calendarLayout and borderPanel absent, the message names calendarLayout.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(R.id.calendarLayout);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.borderPanel;
      LinearLayout borderPanel = rootView.findViewById(R.id.borderPanel);
      if (borderPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      // Passing id rather than repeating the constant keeps the id looked up and the id reported
      // on failure identical.
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout then fails
      // with ClassCastException.
      return new ActivityClockMyBinding((LinearLayout) rootView, calendarLayout, calendarView,
          borderPanel, recyclerView, refreshLayout, dateText, countText);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityClockMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attachment, if any, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_clock_my, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a container
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
