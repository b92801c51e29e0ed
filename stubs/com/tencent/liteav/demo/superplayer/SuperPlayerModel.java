/* Stand-in for Tencent's super-player module: what the player is asked to play. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public int appId;
    public SuperPlayerVideoId videoId;
    public String coverPictureUrl;
    /** Position to start at, in seconds. */
    public long startTime;
}
