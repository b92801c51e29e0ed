/*
 * Binds the health report screen: inflate turns the activity_health_report layout into a view tree
 * and bind looks up fourteen required ids in order, among them two fan charts, a histogram and
 * three included empty-state layouts. Each include root is passed to
 * LayoutHealthReportEmptyBinding.bind, whose own checks run before the next id is searched. The
 * found views are stored in a binding with final fields. The first absent id is reported through a
 * NullPointerException.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.FanChartView;
import com.app.hongxinglin.view.HistogramView;

/**
 * 健康报告
 */
public final class ActivityHealthReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FanChartView leftChart;

  @NonNull
  public final FanChartView rightChart;

  @NonNull
  public final HistogramView histogram;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * Built from the view found under emptyView1, so that include's children are reached through the
   * nested binding; emptyView2 is built the same way from its own id.
   */
  @NonNull
  public final LayoutHealthReportEmptyBinding emptyView1;

  @NonNull
  public final LayoutHealthReportEmptyBinding emptyView2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order matches what bind passes, with the three empty-state bindings in a row; being
   * the same type, they would still compile if swapped.
   */
  public ActivityHealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull FanChartView leftChart, @NonNull FanChartView rightChart,
      @NonNull HistogramView histogram, @NonNull LinearLayout emptyContainer,
      @NonNull LayoutHealthReportEmptyBinding emptyView1,
      @NonNull LayoutHealthReportEmptyBinding emptyView2,
      @NonNull LayoutHealthReportEmptyBinding emptyView3, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.leftChart = leftChart;
    this.rightChart = rightChart;
    this.histogram = histogram;
    this.emptyContainer = emptyContainer;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup; if histogram is absent, for example, the exception names
    // histogram and the eleven later ids are not searched.
    missingId: {
      id = R.id.leftChart;
      // The view must be a FanChartView, or the cast throws ClassCastException before any
      // missing-view check.
      FanChartView leftChart = (FanChartView) rootView.findViewById(id);
      if (leftChart == null) {
        break missingId;
      }

      id = R.id.rightChart;
      FanChartView rightChart = (FanChartView) rootView.findViewById(id);
      if (rightChart == null) {
        break missingId;
      }

      id = R.id.histogram;
      HistogramView histogram = (HistogramView) rootView.findViewById(id);
      if (histogram == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = (LinearLayout) rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyView1;
      // Left uncast, since only its subtree is handed to the nested bind.
      View emptyView1 = rootView.findViewById(id);
      if (emptyView1 == null) {
        break missingId;
      }
      // A failing check inside the nested bind throws from there, naming an id of the included
      // layout rather than one listed here.
      LayoutHealthReportEmptyBinding binding_emptyView1 = LayoutHealthReportEmptyBinding.bind(emptyView1);

      id = R.id.emptyView2;
      View emptyView2 = rootView.findViewById(id);
      if (emptyView2 == null) {
        break missingId;
      }
      LayoutHealthReportEmptyBinding binding_emptyView2 = LayoutHealthReportEmptyBinding.bind(emptyView2);

      id = R.id.emptyView3;
      View emptyView3 = rootView.findViewById(id);
      if (emptyView3 == null) {
        break missingId;
      }
      // emptyView3 is required and checked like the other two, so removing it from the layout
      // makes bind throw.
      LayoutHealthReportEmptyBinding binding_emptyView3 = LayoutHealthReportEmptyBinding.bind(emptyView3);

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText_8;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_3;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText_2;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; argument order must match the constructor's.
      return new ActivityHealthReportBinding((LinearLayout) rootView, leftChart, rightChart,
          histogram, emptyContainer, binding_emptyView1, binding_emptyView2, binding_emptyView3,
          contentLayout, titleText, subtitleText, valueText, unitText, noteText, footerText);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
