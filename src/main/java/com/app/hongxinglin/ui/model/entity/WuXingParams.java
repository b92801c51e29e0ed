/*
 * Public request fields; the boxed Long and Integer let fiveElementPulseId and source stay null
 * instead of 0.
 */
package com.app.hongxinglin.ui.model.entity;

public class WuXingParams {

    public Long fiveElementPulseId;
    public String symptom;
    public String studyCode;
    public String schemeCode;
    public String typeCode;
    /** fiveAcupoint, left null when 0 */
    public Integer source;
}
