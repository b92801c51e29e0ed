/*
 * Static helpers used across screens: price and money formatting, phone masking and validation,
 * date formatting, screen size and dp conversion, keyboard toggling, an app-settings intent,
 * RecyclerView multi-type setup, an image picker launcher and a bottom sheet dialog. The methods
 * are independent of each other, except that isFastClick keeps one static timestamp shared by
 * every caller. Money subtraction uses BigDecimal values built from each double's decimal text and
 * rounds the result to two places.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.tinker.HxlApplicationDelegate;
import com.app.hongxinglin.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.ui.adapter.common.EmptyItemType;
import com.app.hongxinglin.ui.adapter.common.NoMoreType;
import com.app.hongxinglin.ui.model.entity.EmptyDataBean;
import com.app.hongxinglin.ui.model.entity.NoMoreBean;
import com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ui.adapter.ViewHolderAdapter;

/**
 * commonUtils扩展类
 */
public class CommonUtils2 {

    /**
     * A whole number prints without its fraction: the last two characters of Double's text are
     * cut, so 12.0 becomes 12, while 12.5 stays 12.5. The two log lines only record ceil and
     * floor.
     */
    public static String formatPrice(double sell_price) {
        Log.d("sellPrice---ceil", "" + Math.ceil(sell_price));
        Log.d("sellPrice---floor", "" + Math.floor(sell_price));
        if (Math.ceil(sell_price) == Math.floor(sell_price)) {
            return String.valueOf(sell_price).substring(0, String.valueOf(sell_price).length() - 2);
        } else {
            return "" + sell_price;
        }
    }

    /**
     * Numbers longer than ten characters have characters 3 to 6 replaced by ****, so 13812345678
     * gives 138****5678. replace swaps every occurrence of those four characters in the string.
     * Shorter values are returned unchanged, and null becomes an empty string.
     */
    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() > 10) {
            String startStr = phone.substring(3, 7);
            phone = phone.replace(startStr, "****");
        } else {
            phone = !TextUtils.isEmpty(phone) ? phone : "";
        }
        return phone;
    }



    /**
     * Builds an intent that opens this app's details page in system settings.
     * FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context, and the package name comes
     * from DensityUtil.
     */
    public static Intent getAppSettingsIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {//GINGERBREAD 2.3
            localIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", DensityUtil.getPackageName(), null));
        } else if (apiLevel <= Build.VERSION_CODES.FROYO) {//2.2
            final String pkgNameKey = "com.android.settings.ApplicationPkgName";
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra(pkgNameKey, DensityUtil.getPackageName());
        }
        return localIntent;
    }


    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss. A new formatter is built on each
     * call, using the default locale and time zone.
     */
    public static String formatDate(Date date, String fmt) {
        if (fmt == null || fmt.isEmpty()) {
            fmt = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat format = new SimpleDateFormat(fmt);
        return format.format(date);
    }

    /**
     * @return 获取屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        // Reads the default display's metrics. If the window service is unavailable, the fresh
        // DisplayMetrics keeps its default of 0.
        WindowManager wm = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * @return 获取屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        // Same lookup as getScreenHeight, returning the width in pixels, or 0 if the window
        // service is unavailable.
        WindowManager wm = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }



    /**
     * 切换软键盘显示状态
     */
    public static void toggleKeyboard() {
        // Uses the application context, so no view is needed. The call flips the soft keyboard
        // between shown and hidden.
        InputMethodManager imm = (InputMethodManager) HxlApplicationDelegate.get()
                .getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 多类型页面可用，根据数据类型注册对应的 item 处理
     *
     * @param recyclerView recyclerView实例
     * @param itemList     item列表，
     * @param integerMap   Class-key 数据类型，ViewHolderAdapter-value 处理事务逻辑、以及其余view处理
     * @param layoutrecyclerView layout
     */
    public static MultiTypeAdapter setupAdapter(RecyclerView recyclerView,
                                                     List<?> itemList,
                                                     Map<Class<?>, ViewHolderAdapter<? extends RecyclerView.ViewHolder>> integerMap,
                                                     RecyclerView.LayoutManager layoutrecyclerView) {
        // Builds the adapter over itemList and registers every class-to-handler pair in
        // integerMap. Handlers for EmptyDataBean and NoMoreBean are added first, so every list can
        // show the empty and no-more rows. These puts modify the caller's map and replace any
        // caller entry for either class. Item animations are turned off before the adapter is
        // attached.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(itemList);

        // 注册一些公共「type」
        integerMap.put(EmptyDataBean.class, new EmptyItemType(recyclerView.getContext()));
        integerMap.put(NoMoreBean.class, new NoMoreType(recyclerView.getContext()));
        for (Map.Entry<Class<?>, ViewHolderAdapter<? extends RecyclerView.ViewHolder>> classViewHolderAdapterEntry : integerMap.entrySet()) {
            adapter.addType(classViewHolderAdapterEntry.getKey(), classViewHolderAdapterEntry.getValue());
        }
        recyclerView.setLayoutManager(layoutrecyclerView);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    /**
     * Shared by every caller, so any click within 250 ms of the last accepted click counts as
     * fast.
     */
    public static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A fast click does not move the timestamp. Clicks at 0, 200 and 400 ms after an accepted
        // one therefore give false, true, false.
        if (time - lastClickTime <= 250) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isValidPhone(String phone) {
        // Requires exactly 11 digits, starting with 1, with a second digit other than 2.
        // 13812345678 passes; 12812345678 fails. A null phone throws from the matcher.
        String regex = "[1][013456789]\\d{9}";
        return Pattern.compile(regex)
                .matcher(phone)
                .matches();
    }

    /**
     * At density 2.75, 10 dp gives (int)(27.5 + 0.5) = 28 pixels.
     */
    public static int dpToPx(Context ctx,float dp) {
        try {
            final float scale = ctx.getResources()
                    .getDisplayMetrics().density;
            // The value is multiplied by density and rounded. If resources cannot be read, dp is
            // returned truncated.
            return (int) (dp * scale + 0.5f);
        }
        catch (Exception e) {
        }
        return (int) dp;
    }


    /**
     * The context must be a BaseActivity, because the picker is started for a result on it. The
     * result arrives in that activity's onActivityResult with the given request code. Only the
     * camera flag, count limit and selection mode go into the intent.
     */
    public static void startImagePicker(Context context, boolean showCamera,
                                        int maxSelectCount,
                                        int selectMode, int request,
                                        List<String> selectedImage, boolean isReview) {
        //select pic
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra(
                "show_camera",
                showCamera);
        // 最大可选择图片数量
        intent.putExtra(
                "max_select_count",
                maxSelectCount);
        // 选择模式
        intent.putExtra(
                "select_count_mode",
                selectMode);
        ((BaseActivity) context).startActivityForResult(intent, request);
    }

    /**
     * 底部弹窗显示文本
     *
     * @param context     context
     * @param contactText 显示的文本
     */
    @SuppressLint("ResourceType")
    public static void showBottomSheet(Context context, String contactText) {
        // The dialog can be closed through either the cancel view or the bg view, and both call
        // cancel.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet, null);
        View bg = view.findViewById(R.id.bg);
        TextView contact = (TextView) view.findViewById(R.id.contact);
        //取消
        View cancel = view.findViewById(R.id.cancel);
        contact.setText(contactText);
        dialog.setContentView(view);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ((View) view.getParent()).setBackgroundResource(context.getResources()
                .getColor(android.R.color.transparent));
    }

    /**
     * Returns 0 for null, empty or non-numeric text and for values outside the int range, since
     * each of these throws NumberFormatException.
     */
    public static int parseIntSafe(String maxCoupons) {
        try {
            return Integer.valueOf(maxCoupons);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Subtracts exactly, using BigDecimal values built from each double's shortest decimal text,
     * so 0.3 minus 0.1 gives 0.2 rather than 0.19999999999999998. The result is then rounded half
     * up to two places: 5.678 minus 1.2 gives 4.48.
     */
    public static double subtractRounded(double number1, double number2) {

        BigDecimal bigDecimal = new BigDecimal(Double.toString(number1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(number2));
        double ret = 0;
        double subtract = bigDecimal.subtract(bigDecimal2)
                .doubleValue();
        // The difference is converted back to a double before rounding, so the rounding acts on
        // that double's exact binary value.
        ret = new BigDecimal(subtract).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        Log.d("vvvvv", ret + "");
        return ret;

    }

    /**
     * 钱差额,保留俩位小数点，四舍五入
     *
     * @param number1 被减数
     * @param number2 减数
     */
    public static String subtractRoundedString(double number1, double number2) {

        // Same computation as subtractRounded, returned as Double's text: 5.678 minus 1.2 gives
        // 4.48, and 3 minus 1 gives 2.0.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(number1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(number2));
        double ret = 0;
        double subtract = bigDecimal.subtract(bigDecimal2)
                .doubleValue();
        ret = new BigDecimal(subtract).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        Log.d("vvvvv", ret + "");
        return String.valueOf(ret);

    }
}
