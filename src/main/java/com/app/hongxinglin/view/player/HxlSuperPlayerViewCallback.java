/*
 * Declares the callbacks of the player view as empty defaults: the first six override the base
 * player callback interface, and the last four are declared here with no counterpart in it.
 */
package com.app.hongxinglin.view.player;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Player events a screen can listen to through {@link HxlSuperPlayerView#setPlayerViewCallback}.
 * Every method does nothing unless overridden, so a screen implements only the events it needs,
 * e.g. entering and leaving full screen.
 */
public interface HxlSuperPlayerViewCallback extends SuperPlayerView.OnSuperPlayerViewCallback {

    @Override
    default void onStartFullScreenPlay() {
    }

    @Override
    default void onStopFullScreenPlay() {
    }

    @Override
    default void onPlaying() {
    }

    @Override
    default void onPlayPause() {
    }

    @Override
    default void onPlayEnd() {
    }

    @Override
    default void onError(int code, String message) {
    }

    default void onClickFloatCloseBtn() {
    }

    default void onClickSmallReturnBtn() {
    }

    default void onStartFloatWindowPlay() {
    }

    default void onShowCacheListClick() {
    }
}
