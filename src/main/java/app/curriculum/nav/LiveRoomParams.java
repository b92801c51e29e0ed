/*
 * Serializable holder that LiveRoomLauncher puts into the Intent extra "params". Every field is a
 * String or long, so the whole object serializes with default Java serialization. Fields start as
 * null, or 0 for liveId, until set.
 */
package app.curriculum.nav;

import java.io.Serializable;

/**
 * 进入直播间（直播或回放）所需的参数。
 */
public class LiveRoomParams implements Serializable {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long liveId;
    private String nickName;
    private String headUrl;
    private String puid;
    private String contentCode;
    private String curriculumCode;
    /** 回放 token */
    private String reviewToken;
    /** 直播签名 */
    private String sign;
    /** 直播通道标记："hxl" 或空串 */
    private String liveChannel;

    /**
     * Getters and setters store and return values as given, with no validation or copying.
     */
    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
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

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public void setReviewToken(String reviewToken) {
        this.reviewToken = reviewToken;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLiveChannel() {
        return liveChannel;
    }

    /**
     * Accepts any string; only "hxl" and the empty string are described above, and null stays
     * distinct from empty.
     */
    public void setLiveChannel(String liveChannel) {
        this.liveChannel = liveChannel;
    }
}
