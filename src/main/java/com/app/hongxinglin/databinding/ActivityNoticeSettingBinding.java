/*
 * Binds the notice settings layout, whose one required child is the notice switch. inflate creates
 * the layout and hands its root to bind. bind finds the switch by ID and either builds the binding
 * or throws naming that ID.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Wrapper class for accessing validated views of a layout.
 */
public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat notice;

  public ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat notice) {
    this.rootView = rootView;
    this.notice = notice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only shapes layout params; a true flag needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice;
      // The cast means a view under this ID that is not a SwitchCompat throws ClassCastException
      // rather than the missing-view exception.
      SwitchCompat notice = (SwitchCompat) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      return new ActivityNoticeSettingBinding((LinearLayout) rootView, notice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
