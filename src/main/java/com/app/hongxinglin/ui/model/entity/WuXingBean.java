/*
 * Node of a tree: each WuXingBean holds an id, several strings, a check flag, a list of child
 * WuXingBean nodes and a list of StudyPulseBean entries. Because children has the same type,
 * nesting can go to any depth, and a leaf may have a null or an empty list, so code walking it
 * must handle both. The getters return the stored lists and the flag lives on the node itself, so
 * a change made through one reference is seen by every holder of that same instance.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

public class WuXingBean {

    private long id;
    private String name;
    private String typeName;
    private String typeCode;
    private String typeExplain;
    private String studyCode;
    private String symptom;
    private String meridianDescs;
    /**
     * Defaults to false and is written only through setCheck; no other field sets it.
     */
    private boolean check;
    /**
     * Recursive list of the same type; null until setChildren runs.
     */
    private List<WuXingBean> children;
    private List<StudyPulseBean> studyPulse;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public String getStudyCode() {
        return studyCode;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getMeridianDescs() {
        return meridianDescs;
    }

    public void setMeridianDescs(String meridianDescs) {
        this.meridianDescs = meridianDescs;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<WuXingBean> getChildren() {
        return children;
    }

    public void setChildren(List<WuXingBean> children) {
        this.children = children;
    }

    public List<StudyPulseBean> getStudyPulse() {
        return studyPulse;
    }

    public void setStudyPulse(List<StudyPulseBean> studyPulse) {
        this.studyPulse = studyPulse;
    }

    /**
     * Static nested pair of an id and a pulseValue string, listed under a node through studyPulse.
     */
    public static class StudyPulseBean {

        private long id;
        private String pulseValue;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPulseValue() {
            return pulseValue;
        }

        public void setPulseValue(String pulseValue) {
            this.pulseValue = pulseValue;
        }
    }
}
