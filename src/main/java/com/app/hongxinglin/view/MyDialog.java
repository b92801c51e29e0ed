package com.app.hongxinglin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * <Pre>
 * 1，显示居中的桃花转圈
 * 2，设计成单例模式，多次调用只会显示一个
 *
 * </Pre>
 */
public class MyDialog extends Dialog {

    private volatile static MyDialog sDialog;
    /**
     * 桃花转圈
     */
    private ViewGroup flowerView;
    private TextView txtContent;
    private String content;

    // the int argument is ignored; the theme is always the loading dialog style
    private MyDialog(Context context, int flag) {
        // The int argument is ignored; the theme is always the loading dialog style.
        super(context, R.style.highlight_dialog);
    }

    private MyDialog(Context context, String content) {
        // Null or empty content falls back to the default loading text.
        this(context, -1);
        this.content = TextUtils.isEmpty(content) ? "正在加载..." : content;
    }

    private void setMessage(CharSequence msg) {
        if (null != this.txtContent) {
            this.txtContent.setText(msg);
        }
    }

    public static void setProgress(CharSequence msg) {
        if (null != sDialog && sDialog.isShowing()) {
            sDialog.setMessage(msg);
        }
    }

    /**
     * 显示居中的桃花转圈
     *
     * @param context - activity的context（清单全局设置的Application 的context【无效】）
     */
    public static synchronized void showLoading(Context context) {
        showLoading(context, "正在加载...");
    }

    /**
     * 关闭加载动画
     */
    public static synchronized void stopLoading() {
        try {
            if (null != sDialog && sDialog.isShowing()) {
                sDialog.dismiss();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        } finally {
            // Cleared in finally so a failed dismiss still drops the reference to the old dialog.
            sDialog = null;
        }
    }

    /**
     * 显示居中的桃花转圈
     *
     * @param context - activity的context（清单全局设置的Application 的context【无效】）
     * @param content 内容
     */
    public static synchronized void showLoading(Context context, CharSequence content) {
        showLoading(context, content, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touch-outside cancel is turned off again at the end, so only back press cancellation
        // stays configurable.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_loading);
        this.flowerView = findViewById(R.id.view_loading_flower);
        this.txtContent = findViewById(R.id.txt_loading_content);
        // Runs after setContentView; txtContent is null before onCreate, which is why setMessage
        // checks it.
        this.txtContent.setText(content);
        txtContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // This overrides the true set above; showLoading applies setCancelable(canEscapedClose)
        // after this runs.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 显示居中的桃花转圈
     *
     * @param context         - activity的context（清单全局设置的Application 的context【无效】）
     * @param content         - 文字说明内容
     * @param canEscapedClose - 是否可关闭，点击Back按键
     */
    public static synchronized void showLoading(Context context, CharSequence content, boolean canEscapedClose) {
        // 关闭
        if (null != sDialog && sDialog.isShowing()) {
            // Only one loading dialog is kept; a showing one is dismissed before the new one
            // replaces it.
            sDialog.dismiss();
        }
        // 显示
        if (null != context && context instanceof Activity) {
            // Content must not be null here, as toString is called on it.
            sDialog = new MyDialog(context, content.toString());
            // Created first, as onCreate makes the dialog cancelable and canEscapedClose comes after.
            sDialog.create();
            sDialog.setCancelable(canEscapedClose);
            if (null != sDialog && !sDialog.isShowing()) {
                // Showing on a finishing activity is skipped, but sDialog still refers to the
                // unshown dialog.
                if (!((Activity) context).isFinishing()) {
                    sDialog.show();
                }
            }
        }
    }
}
