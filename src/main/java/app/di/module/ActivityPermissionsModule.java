/*
 * Builds an RxPermissions bound to whichever activity the AppManager reports as current.
 */
package app.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.utils.Preconditions;

/**
 * 功能描述：权限管理 - 注入
 */
public class ActivityPermissionsModule {

  /**
   * 功能描述：权限申请
   *
   */
  public static RxPermissions providePermissions(com.jess.arms.integration.AppManager appManager) {

    // the current activity must exist and be a FragmentActivity
    Activity activity = appManager.getCurrentActivity();
    Preconditions.checkNotNull(activity);
    // A non-FragmentActivity fails here with IllegalStateException before the cast is reached.
    Preconditions.checkState(activity instanceof FragmentActivity);
    return new RxPermissions((FragmentActivity) activity);
  }
}
