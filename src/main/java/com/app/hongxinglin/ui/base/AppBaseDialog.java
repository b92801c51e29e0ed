package com.app.hongxinglin.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 基础弹窗：子类在构造方法里设置布局，setContentView 之后立即回调 initViews/initView 绑定控件，
 * 所以构造方法里可以接着调用依赖控件的 setter。点击事件统一走 onClick。
 */
public class AppBaseDialog extends AppCompatDialog implements View.OnClickListener {

    public AppBaseDialog(@NonNull Context context) {
        super(context);
    }

    public AppBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated here rather than by the window, so the root can be handed to initViews at once.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        initViews(view);
    }

    /**
     * 绑定控件；默认转给 initView，子类重写其中一个即可。
     */
    public void initViews(View view) {
        initView(view);
    }

    public void initView(View view) {

    }

    /**
     * 设置弹窗窗口的宽高（可用 MATCH_PARENT / WRAP_CONTENT）
     */
    public void setWindowSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    public void setWindowLayout(int width, int height) {
        setWindowSize(width, height);
    }

    public String getStringById(@StringRes int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void onClick(View v) {

    }
}
