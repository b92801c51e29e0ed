package com.app.hongxinglin.ui.model.entity;

import com.app.hongxinglin.view.CountDownTextView;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one entry of a course's contents (directory, topic, chapter or attachment) with its
 * file, lock, trial, live-room and exam data. It also serves as the CountDownTextView callback for
 * its own live countdown: each tick writes the remaining time into liveSurplusTime, so the bean
 * rather than the view holds the latest count. Most fields have a getter and a setter. The
 * exceptions are isLook, which has only a setter, and examInfoList, validStatus, liveCover and
 * liveWelcomeInfo, which have only getters and so cannot be set through this class's methods.
 */
public class CurriculumContentsBean implements Serializable, CountDownTextView.CountDownCallBack {

    /***
     * 内容类型
     * 0.目录类型
     * 1.课题类型
     * 2.章节类型
     * 3.附件类型
     */
    private int contentType;

    /***
     * 内容描述
     */
    private String contentDtail;

    /***
     * 内容code
     */
    private String contentCode;

    /***
     * 内容名字
     */
    private String contentName;

    /***
     * 文件url
     */
    private String contentFile;

    /***
     * 文件时长
     */
    private int fileTime;

    /***
     * 是否加锁
     * 0.加锁
     * 1.正常
     */
    private int isLock;

    /***
     * 是否已观看
     * 0.未观看
     * 1.已观看
     */
    private int isLook;

    /***
     * 可解锁时间
     */
    private String unlockDate;


    /***
     * 封面
     */
    private String cover;

    /***
     * 是否为体验课程
     * 0.否
     * 1.是
     */
    private int isTry;

    /***
     * 直播 id
     */
    private String liveId;

    /***
     * 直播间开始时间
     */
    private String liveSurplusDate;

    /***
     * 直播剩余时间，倒计时中更新
     */
    private int liveSurplusTime;


    /***
     * 直播间类型:
     * 1 :直播;   2 :回放;    3:录播; 4广告; 5：临床直播; 6临床视频(病例)
     */
    private int liveType;

    /***
     * 回放访问令牌
     */
    private String reviewToken;

    /***
     * 点播、直播是否需要切换方案 0否 1是
     */
    private int showStatus;

    /***
     * 签名
     */
    private String sign;


    /***
     * 站点
     */
    private String site;

    /***
     * 回放访问密码
     */
    private String studentPwd;

    /***
     * 择校端连接
     */
    private String xetLink;

    /***
     * 文件状态
     * 1.正常  2.过期
     */
    private int status;
    /**
     * 考试信息
     */
    private List<ExamInfoBean> examInfoList;

    /**
     * 0未购买 1已购买
     */
    private int validStatus;
    /***
     * 过期时间
     */
    private String surplusDate;

    /***
     * 文件直播封面
     */
    private String liveCover;

    /***
     * 文件直播欢迎语
     */
    private String liveWelcomeInfo;

    /**
     * Called by CountDownTextView on each tick. longTime overwrites liveSurplusTime, so once the
     * countdown stops, getLiveSurplusTime returns the last ticked value rather than the one first
     * received.
     */
    @Override
    public void onTick(int longTime) {
        liveSurplusTime = longTime;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getContentDtail() {
        return contentDtail;
    }

    public String getContentFile() {
        return contentFile;
    }

    public String getContentName() {
        return contentName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Null unless the field was populated directly, since there is no setter through which to
     * supply the list.
     */
    public List<ExamInfoBean> getExamInfoList() {
        return examInfoList;
    }

    public int getFileTime() {
        return fileTime;
    }

    /**
     * Compare against 0 to detect a locked item. Here 1 is the unlocked state, the reverse of a
     * boolean "locked" flag.
     */
    public int getIsLock() {
        return isLock;
    }

    public int getIsTry() {
        return isTry;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveSurplusDate() {
        return liveSurplusDate;
    }

    /**
     * Returns the value kept current by onTick. Before any tick it holds whatever was loaded or
     * passed to setLiveSurplusTime, and 0 if neither happened.
     */
    public int getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getLiveWelcomeInfo() {
        return liveWelcomeInfo;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getSign() {
        return sign;
    }

    public String getSite() {
        return site;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentPwd() {
        return studentPwd;
    }

    public String getSurplusDate() {
        return surplusDate;
    }

    public String getUnlockDate() {
        return unlockDate;
    }

    /**
     * Has no setter, so 0 (not purchased) remains the value unless the field was populated
     * directly.
     */
    public int getValidStatus() {
        return validStatus;
    }

    public String getXetLink() {
        return xetLink;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setContentDtail(String contentDtail) {
        this.contentDtail = contentDtail;
    }

    public void setContentFile(String contentFile) {
        this.contentFile = contentFile;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    /**
     * isLook is write-only in this class; no getter exposes it.
     */
    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public void setIsTry(int isTry) {
        this.isTry = isTry;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveSurplusDate(String liveSurplusDate) {
        this.liveSurplusDate = liveSurplusDate;
    }

    /**
     * While a countdown is running, a value set here lasts only until the next onTick overwrites
     * it.
     */
    public void setLiveSurplusTime(int liveSurplusTime) {
        this.liveSurplusTime = liveSurplusTime;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setReviewToken(String reviewToken) {
        this.reviewToken = reviewToken;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentPwd(String studentPwd) {
        this.studentPwd = studentPwd;
    }

    public void setSurplusDate(String surplusDate) {
        this.surplusDate = surplusDate;
    }

    public void setUnlockDate(String unlockDate) {
        this.unlockDate = unlockDate;
    }

    public void setXetLink(String xetLink) {
        this.xetLink = xetLink;
    }
}
