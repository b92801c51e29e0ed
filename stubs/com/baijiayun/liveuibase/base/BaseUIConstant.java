/* Stand-in for the live-class SDK's UI base module: UI constants. */
package com.baijiayun.liveuibase.base;

public class BaseUIConstant {

    /** What a courseware upload is for. */
    public enum UploadType {
        CloudFile, HomeWork, Image
    }
}
