/* Stand-in for Tencent's super-player module: a player view without decoding. It takes the video it
 * is handed, keeps the play state (playing, paused, window or full screen) and the position, and
 * reports the changes through OnSuperPlayerViewCallback. A tap on the view pauses or resumes; the
 * corner button switches full screen. */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onPlaying();

        void onPlayPause();

        void onPlayEnd();

        void onError(int code, String message);
    }

    /** Reported when the model names no video. */
    public static final int ERROR_INVALID_VIDEO = -2301;

    private enum State { IDLE, PLAYING, PAUSED }

    protected View mDanmuView;

    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private State state = State.IDLE;
    private boolean pausedByLifecycle;
    private boolean fullScreen;
    private double startTime;
    /** Position in ms when playback last started or resumed, and the clock at that moment. */
    private long positionMs;
    private long resumedAt;

    private final TextView infoView;
    private final TextView fullScreenButton;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setGravity(Gravity.CENTER);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreenButton = new TextView(context);
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setText("[ ]");
        fullScreenButton.setPadding(24, 24, 24, 24);
        fullScreenButton.setOnClickListener(v -> switchFullScreen(!fullScreen));
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        infoView.setOnClickListener(v -> {
            if (state == State.PLAYING) {
                pause();
            } else if (state == State.PAUSED) {
                handleResume();
            }
        });
        showState();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /** Starts the model's video at its start time (or at the time set by setStartTime). */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        if (model == null || model.videoId == null || model.videoId.fileId == null || model.videoId.fileId.isEmpty()) {
            state = State.IDLE;
            showState();
            if (callback != null) callback.onError(ERROR_INVALID_VIDEO, "No video to play");
            return;
        }
        long startSeconds = model.startTime > 0 ? model.startTime : (long) startTime;
        // Nothing is fetched or decoded: the stub only records a start position that then follows
        // the clock, while Tencent's player streams and shows the cloud video.
        start(startSeconds * 1000L);
    }

    /** Position to start at, in seconds, for the next start. */
    public void setStartTime(double seconds) {
        this.startTime = seconds;
        if (model != null) model.startTime = (long) seconds;
    }

    /** Resumes a paused video. */
    public void handleResume() {
        if (state == State.PAUSED) {
            pausedByLifecycle = false;
            start(positionMs);
        } else if (state == State.IDLE && model != null) {
            playWithModel(model);
        }
    }

    /** The host went to the background: pauses, to resume in onResume. */
    public void onPause() {
        if (state == State.PLAYING) {
            pause();
            pausedByLifecycle = true;
        }
    }

    /** The host came back: resumes what onPause paused. */
    public void onResume() {
        if (state == State.PAUSED && pausedByLifecycle) {
            pausedByLifecycle = false;
            start(positionMs);
        }
    }

    public void onDestroy() {
        if (state == State.PLAYING) {
            positionMs = currentPositionMs();
        }
        state = State.IDLE;
        model = null;
        showState();
    }

    /** Stops playback and forgets the video and its position; the view goes back to idle. */
    public void resetPlayer() {
        state = State.IDLE;
        pausedByLifecycle = false;
        positionMs = 0;
        model = null;
        showState();
    }

    /**
     * Back pressed: leaves full screen if the player is in it and answers false (handled here, the
     * host stays); true when there was nothing to do, so the host may close.
     */
    public boolean onBackPress() {
        if (fullScreen) {
            switchFullScreen(false);
            return false;
        }
        return true;
    }

    /** Current position in seconds. */
    public int getNowTime() {
        return (int) (currentPositionMs() / 1000L);
    }

    /** Result of a permission request passed on by the host activity; this player asks for none, so there is nothing to act on. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
    }

    private void start(long fromMs) {
        positionMs = fromMs;
        resumedAt = SystemClock.elapsedRealtime();
        state = State.PLAYING;
        showState();
        if (callback != null) callback.onPlaying();
    }

    private void pause() {
        positionMs = currentPositionMs();
        state = State.PAUSED;
        showState();
        if (callback != null) callback.onPlayPause();
    }

    private long currentPositionMs() {
        if (state == State.PLAYING) {
            // The position keeps growing with the clock and has no length to stop at, so onPlayEnd
            // is never sent by this stub, unlike the real player, which reports the end of the
            // video.
            return positionMs + (SystemClock.elapsedRealtime() - resumedAt);
        }
        return positionMs;
    }

    private void switchFullScreen(boolean full) {
        if (fullScreen == full) return;
        // Only the flag and the callbacks change here, while Tencent's player also turns the
        // screen and resizes its view for full screen.
        fullScreen = full;
        if (callback == null) return;
        if (full) {
            callback.onStartFullScreenPlay();
        } else {
            callback.onStopFullScreenPlay();
        }
    }

    private void showState() {
        if (model == null || model.videoId == null) {
            infoView.setText("");
            return;
        }
        String name = "Video " + model.videoId.fileId;
        infoView.setText(state == State.PLAYING ? name + "\nPlaying" : name + "\nPaused");
    }
}
