package app.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import k.p.a.f.e_2;

/**
 * 功能描述：权限管理 - 注入
 */
public class ActivityPermissionsModule {

  /**
   * 功能描述：权限申请
   *
   */
  public static RxPermissions providePermissions(k.p.a.d.f_2 appManager) {

    // the current activity must exist and be a FragmentActivity
    Activity activity = appManager.h();
    e_2.a(activity);
    e_2.d(activity instanceof FragmentActivity);
    // The cast is reached only after the two checks above. It needs an activity that exists and is
    // a FragmentActivity.
    return new RxPermissions((FragmentActivity) activity);
  }
}
