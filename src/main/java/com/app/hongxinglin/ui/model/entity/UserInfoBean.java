/*
 * Carries a user account's identity and session data: int and string user ids, a token, openId and
 * unionId, a nickname, head image and phone, flags for which stored account is selected and which
 * is logged in, and the codes and names of the nearest signed-up and studied courses, plus a
 * nested BindPhoneInfo. Every field is stored and returned unchanged. It implements Serializable
 * with no serialVersionUID declared, so the runtime derives one from the class shape, and adding
 * or removing a field makes older serialized copies fail to read back.
 */
package com.app.hongxinglin.ui.model.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private int id;
    private int puid;
    private String huid;
    private String token;
    private String openId;
    private String unionId;
    private String nickName;
    private String headUrl;
    private String phone;
    /**
     * Kept as the string received; nothing here parses it as a date.
     */
    private String updateDate;
    /** 1 = the account in use */
    private int selected;
    /**
     * A separate int from selected; nothing here keeps the two flags consistent.
     */
    private int isCurrentLogin;
    /**
     * Set independently of nearSignCourseName, so a code can be present without its name, or the
     * reverse.
     */
    private String nearSignCourse;
    private String nearSignCourseName;
    /**
     * Set independently of nearStudyCourseName, the same as the sign-up pair above.
     */
    private String nearStudyCourse;
    private String nearStudyCourseName;
    /** SMS code entered when binding a phone */
    private String code;
    /**
     * Because this class is Serializable, a non-null value here must also be serializable, or
     * writing the whole bean fails with NotSerializableException.
     */
    private BindPhoneInfo bindPhoneInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPuid() {
        return puid;
    }

    public void setPuid(int puid) {
        this.puid = puid;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getIsCurrentLogin() {
        return isCurrentLogin;
    }

    public void setIsCurrentLogin(int isCurrentLogin) {
        this.isCurrentLogin = isCurrentLogin;
    }

    public String getNearSignCourse() {
        return nearSignCourse;
    }

    public void setNearSignCourse(String nearSignCourse) {
        this.nearSignCourse = nearSignCourse;
    }

    public String getNearSignCourseName() {
        return nearSignCourseName;
    }

    public void setNearSignCourseName(String nearSignCourseName) {
        this.nearSignCourseName = nearSignCourseName;
    }

    public String getNearStudyCourse() {
        return nearStudyCourse;
    }

    public void setNearStudyCourse(String nearStudyCourse) {
        this.nearStudyCourse = nearStudyCourse;
    }

    public String getNearStudyCourseName() {
        return nearStudyCourseName;
    }

    public void setNearStudyCourseName(String nearStudyCourseName) {
        this.nearStudyCourseName = nearStudyCourseName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BindPhoneInfo getBindPhoneInfo() {
        return bindPhoneInfo;
    }

    public void setBindPhoneInfo(BindPhoneInfo bindPhoneInfo) {
        this.bindPhoneInfo = bindPhoneInfo;
    }
}
