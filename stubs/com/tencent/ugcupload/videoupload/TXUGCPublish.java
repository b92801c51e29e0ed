/* Stand-in for Tencent's UGC video upload module: uploads the video (and its cover) to the cloud VOD
 * service with OkHttp, using the upload signature the app's server issued: apply for an upload
 * (which answers the storage address and a temporary key), PUT the files to storage, then commit;
 * progress and the result go to the listener on the main thread. */
package com.tencent.ugcupload.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class TXUGCPublish {

    private static final String VOD_HOST = "https://vod2.qcloud.com/v3/index.php";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String customKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean publishing;

    public TXUGCPublish(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; 0 when it started, otherwise a PUBLISH_RESULT_* code and nothing is sent. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature)) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_NO_SIGNATURE;
        }
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_FILE_NOT_EXIST;
        }
        if (!UgcUploadTool.isNetworkAvailable()) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_NO_NETWORK;
        }
        if (publishing) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_BUSY;
        }
        publishing = true;
        new Thread(() -> upload(param), "TXUGCPublish").start();
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    private void upload(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        try {
            File video = new File(param.videoPath);
            File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
            if (cover != null && !cover.isFile()) cover = null;

            JSONObject apply = new JSONObject()
                    .put("signature", param.signature)
                    .put("videoName", baseName(video))
                    .put("videoType", extension(video))
                    .put("videoSize", video.length())
                    .put("clientReportId", customKey);
            if (cover != null) {
                apply.put("coverName", baseName(cover)).put("coverType", extension(cover)).put("coverSize", cover.length());
            }
            JSONObject applied = call("ApplyUploadUGC", apply);

            String bucket = applied.getString("storageBucket");
            String region = applied.getString("storageRegionV5");
            long appId = applied.getLong("storageAppId");
            JSONObject cert = applied.getJSONObject("tempCertificate");
            String host = bucket + "-" + appId + ".cos." + region + ".myqcloud.com";
            long total = video.length() + (cover == null ? 0 : cover.length());

            put(host, applied.getJSONObject("video").getString("storagePath"), video, cert, 0, total);
            if (cover != null && applied.has("cover")) {
                put(host, applied.getJSONObject("cover").getString("storagePath"), cover, cert, video.length(), total);
            }

            JSONObject committed = call("CommitUploadUGC", new JSONObject()
                    .put("signature", param.signature)
                    .put("vodSessionKey", applied.getString("vodSessionKey")));
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "";
            result.videoId = committed.optString("fileId");
            result.videoURL = committed.optJSONObject("video") == null ? null : committed.getJSONObject("video").optString("url");
            result.coverURL = committed.optJSONObject("cover") == null ? null : committed.getJSONObject("cover").optString("url");
        } catch (Exception e) {
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
            result.descMsg = e.getMessage();
        }
        publishing = false;
        mainHandler.post(() -> {
            if (listener != null) listener.onPublishComplete(result);
        });
    }

    /** One VOD action; answers the "data" object or throws with the service's message. */
    private JSONObject call(String action, JSONObject body) throws Exception {
        Request request = new Request.Builder()
                .url(VOD_HOST + "?Action=" + action)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException(action + " HTTP " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            if (json.optInt("code", -1) != 0) {
                throw new IOException(action + ": " + json.optString("message"));
            }
            return json.getJSONObject("data");
        }
    }

    /** PUTs one file to storage, signed with the temporary key, reporting progress of the whole upload. */
    private void put(String host, String path, File file, JSONObject cert, long doneBefore, long total) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + cert.optLong("expiredTime", now + 3600);
        String secretKey = cert.getString("secretKey");
        String httpString = "put\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
        String signature = hmacSha1Hex(hmacSha1Hex(keyTime, secretKey), stringToSign);
        String authorization = "q-sign-algorithm=sha1&q-ak=" + cert.getString("secretId")
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + signature;

        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(file)) {
                    long written = 0;
                    long read;
                    while ((read = source.read(sink.buffer(), 64 * 1024)) != -1) {
                        sink.flush();
                        written += read;
                        long uploaded = doneBefore + written;
                        mainHandler.post(() -> {
                            if (listener != null) listener.onPublishProgress(uploaded, total);
                        });
                    }
                }
            }
        };
        Request request = new Request.Builder()
                .url("https://" + host + path)
                .header("Authorization", authorization)
                .header("x-cos-security-token", cert.getString("token"))
                .put(body)
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Storage upload HTTP " + response.code());
            }
        }
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    private static String sha1Hex(String text) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8")));
    }

    private static String hmacSha1Hex(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        return hex(mac.doFinal(text.getBytes("UTF-8")));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
