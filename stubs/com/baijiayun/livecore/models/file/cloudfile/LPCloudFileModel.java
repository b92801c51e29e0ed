/* Stand-in for the live-class SDK's core: a file or folder of the room's cloud drive. */
package com.baijiayun.livecore.models.file.cloudfile;

public class LPCloudFileModel {

    private String name;

    public LPCloudFileModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
