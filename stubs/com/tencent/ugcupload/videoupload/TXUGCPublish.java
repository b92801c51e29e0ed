/* Stand-in for Tencent's UGC video upload module, an outside cloud service that can't be had here:
 * "publishing" copies the video (and its cover) into the app's files folder, named by a new video id,
 * reports progress and the result to the listener on the main thread, and answers that id and the
 * copies' file URLs. Nothing leaves the device. */
package com.tencent.ugcupload.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class TXUGCPublish {

    private final File folder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean publishing;

    public TXUGCPublish(Context context, String customKey) {
        // customKey is ignored in this stub, unlike Tencent's module, which uses it to tell users
        // apart.
        folder = new File(context.getFilesDir(), "ugc-upload");
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; 0 when it started, otherwise a PUBLISH_RESULT_* code and nothing is done. */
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
            long total = video.length() + (cover == null ? 0 : cover.length());
            String videoId = UUID.randomUUID().toString().replace("-", "");
            File dir = new File(folder, videoId);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            File videoCopy = copy(video, new File(dir, video.getName()), 0, total);
            result.videoId = videoId;
            result.videoURL = videoCopy.toURI().toString();
            if (cover != null) {
                result.coverURL = copy(cover, new File(dir, cover.getName()), video.length(), total).toURI().toString();
            }
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "";
        } catch (IOException e) {
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
            result.descMsg = e.getMessage();
        }
        publishing = false;
        mainHandler.post(() -> {
            if (listener != null) listener.onPublishComplete(result);
        });
    }

    private File copy(File from, File to, long doneBefore, long total) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = doneBefore;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                long uploaded = done;
                mainHandler.post(() -> {
                    if (listener != null) listener.onPublishProgress(uploaded, total);
                });
            }
        }
        return to;
    }
}
