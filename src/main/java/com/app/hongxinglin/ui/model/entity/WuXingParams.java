package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class WuXingParams implements Serializable {

    public Long fiveElementPulseId;
    public String symptom;
    public String studyCode;
    public String schemeCode;
    public String typeCode;
    /** fiveAcupoint, left null when 0 */
    public Integer source;
}
