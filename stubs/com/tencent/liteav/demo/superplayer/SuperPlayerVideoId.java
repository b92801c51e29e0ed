/* Stand-in for Tencent's super-player module: the cloud video to play (file id and its play signature). */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {

    public String fileId;
    public String pSign;
}
