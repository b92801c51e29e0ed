/* Stand-in for the live-class SDK's bundled image picker: a picked photo. */
package com.baijiahulian.common.cropperv2.model;

public class PhotoInfo {

    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
