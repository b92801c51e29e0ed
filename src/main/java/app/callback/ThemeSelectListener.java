/*
 * Single-method listener that receives the chosen clock-in theme and its list position.
 */
package app.callback;

import com.app.hongxinglin.ui.model.entity.ClockThemeBean;

/**
 * 打卡主题选择回调：选中的主题及其位置。
 */
public interface ThemeSelectListener {
    void onThemeSelected(ClockThemeBean theme, int position);
}
