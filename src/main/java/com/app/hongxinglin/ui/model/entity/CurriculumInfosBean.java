/*
 * Carries everything the course screens read: pricing, promotion state and countdown, sign-up and
 * follow flags, shop data, and the nested goods, contents, study types and evaluation. Only
 * pmtSurplusTime, isCollection and defaultContent have setters, so these are the values changed in
 * place after loading. The class implements Serializable, so each nested object it holds must be
 * Serializable as well. CollectionInfoBean, CurriculumGoodssBean, CurriculumStudyTypesBean and
 * EvalAverageVoBean are.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Course (curriculum) with price, promotion, sign-up state and its contents.
 */
public class CurriculumInfosBean implements Serializable {

    private String curriculumCode;
    private String curriculumName;
    private String curriculumCover;
    /** 课程类型，决定打开的详情页 */
    private int curriculumCategory;
    /**
     * One of several separate status ints, along with signUpStatus, showStatus, isShow and
     * showProd. None of them is computed from another here.
     */
    private int curriculumStatus;
    private String curriculumIntroduce;
    private String curriculumService;
    /** 2 为免费 */
    private int sellMethod;
    /**
     * The normal price. promotionPrice is held apart, so while isPromotion is 2 and pmtSatus is 1
     * both prices are available, for example 99 and 69.
     */
    private double sellPrice;
    private double scribingPrice;
    /** 2 参与促销 */
    private int isPromotion;
    /** 促销状态，1 进行中 */
    private int pmtSatus;
    private int promotionType;
    private double promotionPrice;
    /** 促销剩余时间，倒计时中更新 */
    private long pmtSurplusTime;
    private int promotioNum;
    private int rushNum;
    private int studyNum;
    /** 2 隐藏人数 */
    private int peopleNumIsHide;
    private int systemRecommendNum;
    /** 1 已报名 */
    private int isSign;
    private int signUpStatus;
    private int showStatus;
    private int isShow;
    private int showProd;
    /** 1 需签署协议 */
    private int needAgree;
    /** 1 已关注 */
    private int isCollection;
    /** 1 需采集报名信息 */
    private int isCollectionInfo;
    /**
     * Nested form settings, read together with the isCollectionInfo flag. If never set, its id and
     * collectionMethod default to 0.
     */
    private CollectionInfoBean collectionInfo;
    private int isAssistant;
    /** 1 须绑定手机 */
    private int isMustBind;
    private int isComment;
    /** 1 需要收货地址 */
    private int isLogistics;
    private String enrollStartDate;
    private int shopId;
    private String shopName;
    private String shopIcon;
    private String wechatCode;
    private String qrcode;
    /**
     * Goods of a column course. CurriculumClassData wraps a list of the same bean type for list
     * rows.
     */
    private List<CurriculumGoodssBean> curriculumGoodss;
    private List<CurriculumContentsBean> curriculumContents;
    private CurriculumContentsBean defaultContent;
    /**
     * Each study type holds its own CurriculumInfosBean list, so a system course nests courses of
     * this same class one level down.
     */
    private List<CurriculumStudyTypesBean> curriculumStudyTypes;
    /**
     * Average scores for the course. EvalAverageVoBean also has a constructor that builds one from
     * three numbers.
     */
    private EvalAverageVoBean evalAverageVo;

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public int getCurriculumStatus() {
        return curriculumStatus;
    }

    public String getCurriculumIntroduce() {
        return curriculumIntroduce;
    }

    public String getCurriculumService() {
        return curriculumService;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getScribingPrice() {
        return scribingPrice;
    }

    public int getIsPromotion() {
        return isPromotion;
    }

    public int getPmtSatus() {
        return pmtSatus;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public long getPmtSurplusTime() {
        return pmtSurplusTime;
    }

    public void setPmtSurplusTime(long pmtSurplusTime) {
        this.pmtSurplusTime = pmtSurplusTime;
    }

    public int getPromotioNum() {
        return promotioNum;
    }

    public int getRushNum() {
        return rushNum;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public int getPeopleNumIsHide() {
        return peopleNumIsHide;
    }

    public int getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getShowProd() {
        return showProd;
    }

    public int getNeedAgree() {
        return needAgree;
    }

    public int getIsCollection() {
        return isCollection;
    }

    /**
     * Updates the follow flag in place. For example, writing 1 after a follow makes
     * getIsCollection report the course as followed without reloading the object.
     */
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getIsCollectionInfo() {
        return isCollectionInfo;
    }

    public CollectionInfoBean getCollectionInfo() {
        return collectionInfo;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsMustBind() {
        return isMustBind;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsLogistics() {
        return isLogistics;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public String getQrcode() {
        return qrcode;
    }

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public List<CurriculumContentsBean> getCurriculumContents() {
        return curriculumContents;
    }

    public CurriculumContentsBean getDefaultContent() {
        return defaultContent;
    }

    /**
     * Replaces the chosen content entry in place and leaves the curriculumContents list untouched.
     */
    public void setDefaultContent(CurriculumContentsBean defaultContent) {
        this.defaultContent = defaultContent;
    }

    public List<CurriculumStudyTypesBean> getCurriculumStudyTypes() {
        return curriculumStudyTypes;
    }

    public EvalAverageVoBean getEvalAverageVo() {
        return evalAverageVo;
    }

    /**
     * Sign-up information collection of the course; collectionMethod 1 before paying, 2 after.
     */
    public static class CollectionInfoBean implements Serializable {

        private int id;
        /**
         * Defaults to 0 when never set, which is neither of the two documented cases.
         */
        private int collectionMethod;

        public int getId() {
            return id;
        }

        public int getCollectionMethod() {
            return collectionMethod;
        }
    }
}
