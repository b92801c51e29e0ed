/* Stand-in for Tencent's UGC video upload module: the publish parameters, result and listener. */
package com.tencent.ugcupload.videoupload;

public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    /** publishVideo: no signature was given. */
    public static final int PUBLISH_RESULT_NO_SIGNATURE = 1001;
    /** publishVideo: the video file does not exist. */
    public static final int PUBLISH_RESULT_FILE_NOT_EXIST = 1002;
    /** publishVideo: an upload is already running. */
    public static final int PUBLISH_RESULT_BUSY = 1003;
    /** publishVideo: the device is offline. */
    public static final int PUBLISH_RESULT_NO_NETWORK = 1004;
    /** Result: the files could not be stored. */
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1005;

    public static class TXPublishParam {
        /** Upload signature issued by the app's server. */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
