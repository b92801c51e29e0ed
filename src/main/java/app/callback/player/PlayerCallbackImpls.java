/*
 * Empty static bodies for the optional player-view callbacks. Each takes the calling screen as its
 * first argument so any implementation can forward to it.
 */
package app.callback.player;

/**
 * Default bodies of the optional player-view callbacks (error, play state, float window, cache
 * list, small-window return). Each does nothing; a screen that overrides one of them but has
 * nothing to do for it forwards here.
 */
public final class PlayerCallbackImpls {

    private PlayerCallbackImpls() {
    }

    /**
     * The callback is typed Object so forwarding works from any player screen; no method here
     * reads it.
     */
    public static void $default$onClickFloatCloseBtn(Object callback) {
    }

    public static void $default$onClickSmallReturnBtn(Object callback) {
    }

    /**
     * The error code and message are discarded, so an unhandled player error leaves no trace.
     */
    public static void $default$onError(Object callback, int code, String message) {
    }

    public static void $default$onPlayEnd(Object callback) {
    }

    public static void $default$onPlayPause(Object callback) {
    }

    public static void $default$onPlaying(Object callback) {
    }

    public static void $default$onShowCacheListClick(Object callback) {
    }

    public static void $default$onStartFloatWindowPlay(Object callback) {
    }
}
