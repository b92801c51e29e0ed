/*
 * Carries the massage plan's form values between steps as one Serializable object. toString()
 * makes the whole state readable in logs.
 */
package com.app.hongxinglin.ui.model;

import java.io.Serializable;

/**
 * 推拿方案提交参数：工具编码、患者、病症，以及问卷答案（JSON，由 FindPresenter.buildMassageResult 生成）。
 * 在推拿各步骤的 Fragment 之间通过 Bundle 传递。
 */
public class MassageParams implements Serializable {
    public String studyCode;
    public int patientId;
    public int massageTypeId;
    /**
     * JSON text held as a plain string and not parsed here.
     */
    public String returnResult;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes; a null field prints as null.
        return "MassageParams{" +
                "studyCode='" + studyCode + '\'' +
                ", patientId=" + patientId +
                ", massageTypeId=" + massageTypeId +
                ", returnResult='" + returnResult + '\'' +
                '}';
    }
}
