/* Stand-in for the live-class SDK's UI base module: a chat picture to save, as PNG bytes or, for a
 * GIF, as its URL. */
package com.baijiayun.liveuibase.widgets.chat;

public class ChatImgSaveModel {

    private final boolean isGif;
    private byte[] bitmapSrc;
    private String url;

    public ChatImgSaveModel(boolean isGif, byte[] bitmapSrc) {
        this.isGif = isGif;
        this.bitmapSrc = bitmapSrc;
    }

    public ChatImgSaveModel(boolean isGif, String url) {
        this.isGif = isGif;
        this.url = url;
    }

    public boolean isGif() {
        return isGif;
    }

    public byte[] getBitmapSrc() {
        return bitmapSrc;
    }

    public String getUrl() {
        return url;
    }
}
