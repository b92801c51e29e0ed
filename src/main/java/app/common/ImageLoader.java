/*
 * Wraps Glide to load images into an ImageView with a fixed placeholder, an error drawable and
 * optional circle or rounded-corner cropping, and also clears Glide's caches. Most loads go
 * through loadImageFull, which skips a null context or an empty url and prefixes relative paths
 * with the file path stored in AppPreferences. loadImageWithBase prefixes the static baseUrl first
 * and then takes the same path.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.app.hongxinglin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static String baseUrl = "https://images.example/";

    public static void clearCache(Context context) {
        clearDiskCache2(context);
        clearMemoryCache(context);
    }

    /**
     * Glide requires the disk cache to be cleared off the main thread, so this runs on a new
     * thread. clearMemory in clearMemoryCache must instead be called on the main thread.
     */
    public static void clearDiskCache2(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                Glide.get(context)
                        .clearDiskCache();
            }
        }).start();
    }

    public static void clearMemoryCache(Context context) {
        Glide.get(context)
                .clearMemory();
    }


    public static void loadAvatar(Context mContext, String url, ImageView imageView) {
        // Circle-cropped, with the avatar drawable shown on error; relative urls get the file path
        // prefix.
        loadImageFull(mContext, url, imageView,
                R.drawable.img_zwtx,0,true,true);
    }

    public static void loadImageDefault(Context mContext, String url, ImageView imageView) {
       loadWithError(mContext, url, imageView,
                R.drawable.default_icon_box);

    }

    /**
     * 加载网络图,指定错误图
     * @param mContext                  上下文
     * @param url                       图片地址
     * @param imageView                 imageView
     * @param error                     错误占位图资源ID
     */
    public static void loadWithError(Context mContext, String url, ImageView imageView, @DrawableRes int error) {
        loadImageFull(mContext, url, imageView, error, 0, false, true);
    }

    /**
     * 加载完整图片（支持圆形、圆角、自定义错误图）
     *
     * @param context  上下文
     * @param url      图片地址（支持http/https或相对路径）
     * @param imageView 目标ImageView
     * @param errorRes 错误占位图资源ID
     * @param roundRadius 圆角半径
     * @param isCircle 是否圆形
     * @param useBaseUrl 相对路径时添加文件路径前缀
     */
    public static void loadImageFull(Context context, String url, ImageView imageView,
                                     @DrawableRes int errorRes, int roundRadius, boolean isCircle, boolean useBaseUrl) {
        // 参数校验
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        // 路径处理
        String finalUrl = url;
        // Any url starting with http, including https, is used as is. Other urls get the stored
        // file path prepended with no separator added, so a file path of dir/ plus a.png gives
        // dir/a.png.
        if (useBaseUrl && !url.startsWith("http")) {
            finalUrl = AppPreferences.getInstance().getFilePath() + url;
        }

        try {
            // 固定占位图，errorRes 为 0 时使用默认错误图
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(finalUrl)
                    .placeholder(R.drawable.default_icon_box)
                    .error(errorRes == 0 ? R.drawable.default_icon_box : errorRes);

            // 圆形处理
            if (isCircle) {
                builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
            }
            // 圆角处理
            if (roundRadius > 0) {
                // None of the wrappers in this class pass a radius above 0, so rounded corners
                // come only from direct calls.
                builder.apply(RequestOptions.bitmapTransform(
                        new RoundedCorners(roundRadius)));
            }

            builder.into(imageView);
        } catch (Exception e) {
            // Failures, such as Glide rejecting a destroyed activity context, are only logged.
            e.printStackTrace();
        }
    }


    public static void loadImagePlain(Context mContext, String url, ImageView imageView) {
        // Uses the url exactly as given, with no file path prefix.
        loadImageFull(mContext, url, imageView, R.drawable.default_icon_box,
                0,false,false);
    }

    public static void loadImageWithBase(Context mContext, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url) || mContext == null) {
            return;
        }
        String newurl = url;
        // After this prefix the url starts with baseUrl, so the later loadImageFull call treats it
        // as absolute and does not add the file path as well.
        if (!url.startsWith("http")) {
            newurl = baseUrl + url;
        }
        loadImageDefault(mContext, newurl, imageView);
    }
    /**
     * 加载网络圆形图
     */
    public static void loadCircleImage(Context mContext, String url, ImageView imageView) {
        loadImageFull(mContext, url, imageView, R.drawable.default_icon_box,
                0,true,true);
    }

}
