/* Stand-in for the live-class SDK's UI base module: reads colours and backgrounds from the theme. */
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class ThemeDataUtil {

    /** The colour the theme gives this attribute, or black when the theme has none. */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(attrId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getResources().getColor(value.resourceId, context.getTheme());
            }
        }
        return Color.BLACK;
    }

    /** Background of the room's side windows: white with rounded corners. */
    public static Drawable getCommonWindowBg(Context context) {
        return roundRect(context, Color.WHITE, 8);
    }

    /** Background of the room's pop-up menus: white with rounded corners. */
    public static Drawable getPopWindowBg(Context context) {
        return roundRect(context, Color.WHITE, 4);
    }

    private static Drawable roundRect(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
