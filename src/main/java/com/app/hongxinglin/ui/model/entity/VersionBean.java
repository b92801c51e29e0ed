/*
 * Holds a version-check response: an int code and a nested VersionData with the version number,
 * name, description, download link, file length and two int flags. Both levels are plain mutable
 * holders, filled field by field through setters with nothing validated, and data stays null until
 * setData runs.
 */
package com.app.hongxinglin.ui.model.entity;

public class VersionBean {

    private int code;
    private VersionData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public VersionData getData() {
        return data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a VersionBean; every String starts null and every
     * number 0 until its setter runs.
     */
    public static class VersionData {

        private String versionNo;
        private String versionName;
        private String versionDescribe;
        /** download url */
        private String dowLink;
        /** size in KB */
        private long fileLength;
        /**
         * The update and install flags are ints, not booleans, so whatever number is set is read
         * back unchanged and callers decide its meaning.
         */
        private int isUpdate;
        private int isInstall;

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }

        public void setVersionDescribe(String versionDescribe) {
            this.versionDescribe = versionDescribe;
        }

        public String getDowLink() {
            return dowLink;
        }

        public void setDowLink(String dowLink) {
            this.dowLink = dowLink;
        }

        public long getFileLength() {
            return fileLength;
        }

        public void setFileLength(long fileLength) {
            this.fileLength = fileLength;
        }

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public int getIsInstall() {
            return isInstall;
        }

        public void setIsInstall(int isInstall) {
            this.isInstall = isInstall;
        }
    }
}
