/*
 * Shares images and web pages to WeChat through the OpenSDK. Each share method builds a
 * WXMediaMessage on a new background thread, registers the app and attaches a 150 by 150 JPEG
 * thumbnail. It then tags the request with a prefix plus the current time in milliseconds and
 * sends it for the chosen scene. Remote images are downloaded with URL.openStream. Paths without
 * http are resolved against the file path stored in AppPreferences, with a slash between them.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

/**
 * WeChatShare - 微信分享工具
 * 支持分享网页、图片到微信好友/朋友圈，含缩略图压缩与远程资源加载
 */
public class WeChatShare {

    /**
     * Same result as newTransactionId.
     */
    public static String buildTransaction(String prefix) {
        return newTransactionId(prefix);
    }

    /**
     * Compresses at JPEG quality 100 and can recycle the bitmap once its bytes are written. Any
     * exception, including one from a null bitmap, is logged and gives null.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap, boolean recycle) {
        final byte[] thumbBytes;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            if (recycle) {
                bitmap.recycle();
            }
            thumbBytes = baos.toByteArray();
            baos.close();
            return thumbBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String newTransactionId(String prefix) {
        // A null prefix gives only the millisecond count, and img gives img followed by the count.
        // Two requests with the same prefix in the same millisecond therefore share an id.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * 分享网络图片到微信
     *
     * @param scene WXSceneSession 会话 / WXSceneTimeline 朋友圈
     */
    public static void shareImageToWeChat(final Context context, final int scene, final String imagePath) {
        // Runs on its own thread because the download and decode block.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        wxApi.registerApp("YOUR_WECHAT_APP_ID");

                        WXMediaMessage msg = new WXMediaMessage();
                        String newUrl;
                        // Any path containing http is treated as a full url; otherwise the file
                        // path and a slash go in front of it.
                        if (imagePath.contains("http")) {
                            newUrl = imagePath;
                        } else {
                            newUrl = AppPreferences.getInstance()
                                    .getFilePath() + "/" + imagePath;
                        }
                        Bitmap bitmap;
                        try {
                            // 从远程 URL 拉取 Bitmap，失败返回 null
                            bitmap = BitmapFactory.decodeStream(
                                    new URL(newUrl).openStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        // 图片拉取失败时不分享
                        if (bitmap == null) {
                            return;
                        }

                        WXImageObject imageObject = new WXImageObject(bitmap);
                        msg.mediaObject = imageObject;
                        // 设置缩略图
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                        bitmap.recycle();
                        msg.thumbData = bitmapToJpegBytes(thumb, true);
                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img"); // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = scene;
                        // 调用api接口，发送数据到微信
                        wxApi.sendReq(req);
                    }
                }).start();
    }


    /**
     * 分享页面 url 到微信
     *
     * @param thumbResId 缩略图 本地图片资源
     */
    public static void shareWebpageToWeChat(final Context context, final String title, final String url, final int thumbResId,
                                            final String description, final int scene) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        wxApi.registerApp("YOUR_WECHAT_APP_ID");

                        // 初始化WXWebpageObject，填写网页地址
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        // 构造WXMediaMessage对象，填写标题、描述
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        // 设置缩略图
                        Bitmap source = BitmapFactory.decodeResource(context.getResources(), thumbResId);
                        Bitmap thumb = Bitmap.createScaledBitmap(source, 150, 150, true);
                        msg.thumbData = bitmapToJpegBytes(thumb, true);
                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = scene;
                        // 调用api接口，发送数据到微信
                        wxApi.sendReq(req);
                    }
                }).start();
    }

    /**
     * 分享页面 url 到微信
     *
     * @param thumbResId 缩略图 网络图片
     */
    public static void shareWebpageFromUrl(final Context context, final String title, final String url, final String thumbResId,
                                           final String description, final int scene) {
        // The thumbnail url is resolved before the thread starts, so a null thumbResId throws on
        // the caller's thread.
        String newUrl;
        if (thumbResId.contains("http")) {
            newUrl = thumbResId;
        } else {
            newUrl = AppPreferences.getInstance()
                    .getFilePath()   + "/" + thumbResId;
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        wxApi.registerApp("YOUR_WECHAT_APP_ID");

                        // 初始化WXWebpageObject，填写网页地址
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        // 构造WXMediaMessage对象，填写标题、描述
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;

                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(new URL(newUrl).openStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        // 设置缩略图
                        Bitmap thumb = null;
                        // Unlike the image share, a failed download still sends the page. thumb
                        // stays null, bitmapToJpegBytes returns null, and the message goes out
                        // without thumbnail data.
                        if (bitmap != null) {
                            thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                            bitmap.recycle();
                        }
                        msg.thumbData = bitmapToJpegBytes(thumb, true);
                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = scene;
                        // 调用api接口，发送数据到微信
                        wxApi.sendReq(req);
                    }
                }).start();
    }
}
