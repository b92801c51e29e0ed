/*
 * Base for one-tap login page setups. prepare only runs the subclass's configureAuthPage, and
 * release undoes what was registered on the shared UMVerifyHelper by clearing its listener and
 * both kinds of registered page config. width and height start at zero and are filled only by
 * setOrientation, so a subclass calls it before sizing anything. createSwitchMsgView builds a
 * ready-made link view that a subclass can register on the page.
 */
package app.umeng;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;

/**
 * 一键登录授权页配置的基类。子类在 {@link #configureAuthPage()} 里向 {@link #helper} 注册页面样式；
 * {@link #width}、{@link #height} 为屏幕宽高（dp，随 {@link #setOrientation(int)} 的方向调整），授权页的尺寸、偏移都以 dp 计。
 */
public abstract class AuthHelper2 implements AuthHelper {

    public final Activity activity;
    public final UMVerifyHelper helper;
    /** 屏幕宽度（dp） */
    public int width;
    /** 屏幕高度（dp） */
    public int height;

    public AuthHelper2(Activity activity, UMVerifyHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    /**
     * 本应用的授权页配置
     */
    public static AuthHelper create(Activity activity, UMVerifyHelper helper) {
        // Always the same concrete class; callers see it only through the AuthHelper interface.
        return new LoginAuthConfig(activity, helper);
    }

    /**
     * Runs on every prepare call, so it may run more than once on the same helper.
     */
    public abstract void configureAuthPage();

    @Override
    public void prepare() {
        configureAuthPage();
    }

    @Override
    public void release() {
        // Clears the listener and both registered configs on the shared helper, so a later prepare
        // registers on a helper without this page's views or listener.
        helper.setAuthListener(null);
        helper.removeAuthRegisterViewConfig();
        helper.removeAuthRegisterXmlConfig();
    }

    /**
     * 按授权页方向更新屏幕宽高（dp）：横屏时宽取长边，竖屏时高取长边。
     */
    public void setOrientation(int orientation) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density, then truncated: 1080 px at density 2.75 gives 392 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        // Sorting the sides first makes the result independent of the current rotation: a 392 by
        // 829 dp screen gives width 829 and height 392 for the three landscape values, and the
        // reverse for any other value, including unspecified or sensor.
        int longSide = Math.max(widthDp, heightDp);
        int shortSide = Math.min(widthDp, heightDp);
        width = landscape ? longSide : shortSide;
        height = landscape ? shortSide : longSide;
    }

    /**
     * 授权页上"切换到其他方式"的文字链接，水平居中，距顶部 marginTop（dp）。
     */
    public View createSwitchMsgView(int marginTop) {
        TextView switchView = new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dp(50));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, dp(marginTop), 0, 0);
        switchView.setText("切换到其他方式");
        switchView.setTextColor(Color.parseColor("#999999"));
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        switchView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        switchView.setLayoutParams(params);
        return switchView;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 50 dp at density 2.75 is 137.5 px, stored as 138.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics()));
    }
}
