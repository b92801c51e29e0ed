/*
 * Mutable detail-page model that nests three static classes: the history text, the class and type
 * names, and the author. The outer object adds the ownership flag, four image lists for separate
 * page rows, the follow-up visits and the praise and comment counts. Every object field and list
 * starts null and every int starts at 0. Setters store the given object or list by reference, so a
 * getter hands back the same instance a caller set. The end-bar and diagnosis row beans each hold
 * a reference to an instance of this class.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Medical record detail: patient, history, diagnosis images, follow-up visits and praise counts.
 */
public class MedicalDetailBean {

    /** whether the record belongs to the current user */
    private boolean isMy;
    /**
     * Same PatientInfoBean type that the illness file carries.
     */
    private PatientInfoBean patientInfo;
    private MedicalHistoryBean medicalHistory;
    private MedicalViewBean medicalView;
    /** author of the record */
    private PerUserBean perUser;
    /** images of the four-examinations row */
    private List<MedicalFileBean> wsImg;
    /** images of the diagnosis row */
    private List<MedicalFileBean> liImg;
    /** treatment plan images */
    private List<MedicalFileBean> zdImg;
    /** treatment effect images */
    private List<MedicalFileBean> xgBeans;
    /** follow-up visits */
    private List<PatientConsultation> patientConsultation;
    /** comment count */
    private int plNumber;
    /** praise count */
    private int giveNumber;
    /** 1 when the current user has praised */
    private int myPraise;

    /**
     * The doubled prefix comes from the field name isMy; the flag is false until set.
     */
    public boolean isIsMy() {
        return isMy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    /**
     * Returns the stored patient object or null; no copy is made.
     */
    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfoBean patientInfo) {
        this.patientInfo = patientInfo;
    }

    public MedicalHistoryBean getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(MedicalHistoryBean medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public MedicalViewBean getMedicalView() {
        return medicalView;
    }

    public void setMedicalView(MedicalViewBean medicalView) {
        this.medicalView = medicalView;
    }

    public PerUserBean getPerUser() {
        return perUser;
    }

    /**
     * Stores the author object by reference; null is accepted.
     */
    public void setPerUser(PerUserBean perUser) {
        this.perUser = perUser;
    }

    /**
     * Returns the live list, so adding to it changes this record's images too.
     */
    public List<MedicalFileBean> getWsImg() {
        return wsImg;
    }

    public void setWsImg(List<MedicalFileBean> wsImg) {
        this.wsImg = wsImg;
    }

    public List<MedicalFileBean> getLiImg() {
        return liImg;
    }

    public void setLiImg(List<MedicalFileBean> liImg) {
        this.liImg = liImg;
    }

    /**
     * zdImg and xgBeans are separate lists; an image added to one never appears in the other.
     */
    public List<MedicalFileBean> getZdImg() {
        return zdImg;
    }

    public void setZdImg(List<MedicalFileBean> zdImg) {
        this.zdImg = zdImg;
    }

    public List<MedicalFileBean> getXgBeans() {
        return xgBeans;
    }

    public void setXgBeans(List<MedicalFileBean> xgBeans) {
        this.xgBeans = xgBeans;
    }

    /**
     * Null until set; callers must check before iterating.
     */
    public List<PatientConsultation> getPatientConsultation() {
        return patientConsultation;
    }

    public void setPatientConsultation(List<PatientConsultation> patientConsultation) {
        this.patientConsultation = patientConsultation;
    }

    /**
     * plNumber is only stored here; nothing in this class changes it when a comment is added.
     */
    public int getPlNumber() {
        return plNumber;
    }

    public void setPlNumber(int plNumber) {
        this.plNumber = plNumber;
    }

    /**
     * giveNumber and myPraise are separate fields. A caller that marks a praise must update both,
     * for example setting myPraise to 1 and giveNumber from 5 to 6.
     */
    public int getGiveNumber() {
        return giveNumber;
    }

    /**
     * The setter stores any int, negatives included; nothing clamps it.
     */
    public void setGiveNumber(int giveNumber) {
        this.giveNumber = giveNumber;
    }

    public int getMyPraise() {
        return myPraise;
    }

    public void setMyPraise(int myPraise) {
        this.myPraise = myPraise;
    }

    /**
     * History section of the record. Many of its text fields share names with MedicalCommitParams,
     * such as complaint, illnessHistory and cmDiagnosisReport. The technique appears here as the
     * name string appliedTechnology rather than an int code. Because the class is static, it can
     * be built without an outer record.
     */
    public static class MedicalHistoryBean {

        /**
         * id is an int that stays 0 until it is set.
         */
        private int id;
        /**
         * curriculumCode and currName are kept apart; nothing links the code to the name.
         */
        private String curriculumCode;
        private String currName;
        /**
         * consultationDate and createTime are both plain text, never parsed or compared here.
         */
        private String consultationDate;
        private String createTime;
        /**
         * mhStatus is an int code with no values defined in this class; MedicalBean carries a
         * field of the same name.
         */
        private int mhStatus;
        /**
         * activityId and activityName are separate fields; setting one leaves the other as it was.
         */
        private int activityId;
        private String activityName;
        private String complaint;
        private String illnessReport;
        private String illnessHistory;
        private String personalHistory;
        private String mcHistory;
        private String familyHistory;
        private String chineseMedicine;
        private String westernMedicine;
        private String cmDiagnosisReport;
        private String wmDiseaseName;
        /**
         * appliedTechnology holds a name, unlike the int appliedTechnologyCode that the commit
         * form uses.
         */
        private String appliedTechnology;
        private String specificOperation;
        private String diagnosisEffect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public void setCurriculumCode(String curriculumCode) {
            this.curriculumCode = curriculumCode;
        }

        public String getCurrName() {
            return currName;
        }

        public void setCurrName(String currName) {
            this.currName = currName;
        }

        public String getConsultationDate() {
            return consultationDate;
        }

        public void setConsultationDate(String consultationDate) {
            this.consultationDate = consultationDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getMhStatus() {
            return mhStatus;
        }

        public void setMhStatus(int mhStatus) {
            this.mhStatus = mhStatus;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getIllnessReport() {
            return illnessReport;
        }

        public void setIllnessReport(String illnessReport) {
            this.illnessReport = illnessReport;
        }

        public String getIllnessHistory() {
            return illnessHistory;
        }

        public void setIllnessHistory(String illnessHistory) {
            this.illnessHistory = illnessHistory;
        }

        public String getPersonalHistory() {
            return personalHistory;
        }

        public void setPersonalHistory(String personalHistory) {
            this.personalHistory = personalHistory;
        }

        public String getMcHistory() {
            return mcHistory;
        }

        public void setMcHistory(String mcHistory) {
            this.mcHistory = mcHistory;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public void setFamilyHistory(String familyHistory) {
            this.familyHistory = familyHistory;
        }

        public String getChineseMedicine() {
            return chineseMedicine;
        }

        public void setChineseMedicine(String chineseMedicine) {
            this.chineseMedicine = chineseMedicine;
        }

        public String getWesternMedicine() {
            return westernMedicine;
        }

        public void setWesternMedicine(String westernMedicine) {
            this.westernMedicine = westernMedicine;
        }

        public String getCmDiagnosisReport() {
            return cmDiagnosisReport;
        }

        public void setCmDiagnosisReport(String cmDiagnosisReport) {
            this.cmDiagnosisReport = cmDiagnosisReport;
        }

        public String getWmDiseaseName() {
            return wmDiseaseName;
        }

        public void setWmDiseaseName(String wmDiseaseName) {
            this.wmDiseaseName = wmDiseaseName;
        }

        public String getAppliedTechnology() {
            return appliedTechnology;
        }

        public void setAppliedTechnology(String appliedTechnology) {
            this.appliedTechnology = appliedTechnology;
        }

        public String getSpecificOperation() {
            return specificOperation;
        }

        public void setSpecificOperation(String specificOperation) {
            this.specificOperation = specificOperation;
        }

        public String getDiagnosisEffect() {
            return diagnosisEffect;
        }

        public void setDiagnosisEffect(String diagnosisEffect) {
            this.diagnosisEffect = diagnosisEffect;
        }
    }

    /**
     * Class and type names for the record; MedicalClassBean uses the same pname field for a class
     * with its types.
     */
    public static class MedicalViewBean {

        /** class name */
        private String pname;
        /** type name */
        private String cname;

        public String getPname() {
            return pname;
        }

        /**
         * Stores the name as given; no lookup against a class list happens here.
         */
        public void setPname(String pname) {
            this.pname = pname;
        }

        /**
         * Returns null until the type name is set.
         */
        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }

    /**
     * Author name and avatar. The list item MedicalBean keeps the same pair as headImg and
     * nickName, so code copying between them must map headUrl to headImg.
     */
    public static class PerUserBean {

        private String headUrl;
        private String nickName;

        public String getHeadUrl() {
            return headUrl;
        }

        /**
         * Stores the avatar reference as given; null is allowed.
         */
        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
