/*
 * Holds the curriculum code, three int scores, the text and a list of FileInfosBean entries, each
 * of which pairs an int id with an int source. Scores are plain ints with no range check, so any
 * value the caller sets is kept, and an unset score reads 0. The file list is null until set; an
 * evaluation with no images can either leave it null or set an empty list, and nothing here
 * chooses between the two.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Request body of a curriculum evaluation with images.
 */
public class UploadImageBody {

    private String curriculumCode;
    private int curriculumContet;
    private int curriculumScore;
    private int serviceScore;
    private String evalContetn;
    private List<FileInfosBean> fileInfos;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public int getCurriculumContet() {
        return curriculumContet;
    }

    public void setCurriculumContet(int curriculumContet) {
        this.curriculumContet = curriculumContet;
    }

    public int getCurriculumScore() {
        return curriculumScore;
    }

    public void setCurriculumScore(int curriculumScore) {
        this.curriculumScore = curriculumScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getEvalContetn() {
        return evalContetn;
    }

    public void setEvalContetn(String evalContetn) {
        this.evalContetn = evalContetn;
    }

    public List<FileInfosBean> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<FileInfosBean> fileInfos) {
        this.fileInfos = fileInfos;
    }

    /**
     * Each entry refers to a file by id and source rather than carrying file data.
     */
    public static class FileInfosBean {

        private int id;
        private int source;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }
    }
}
