/*
 * One message row of a course's evaluation and discussion list, with its author, text, images,
 * like state and replies. likeNum and currentUserLikeStatus are the only fields with setters, so a
 * like tap updates the row in place. For example, liking a row with likeNum 4 sets it to 5 and the
 * status to true, and both values change together.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;

/**
 * Course evaluation or discussion message; dataType 2 is a discussion, which may carry replies.
 */
public class DiscussBean {

    private int id;
    private int dataType;
    private String nickName;
    private String headImg;
    private String createDate;
    private String content;
    /**
     * A boxed Double, so it can be null when a message has no score. Unboxing it into a double
     * without a null check throws a NullPointerException.
     */
    private Double userAvg;
    private int likeNum;
    private boolean currentUserLikeStatus;
    private List<FileInfoBean> fileInfos;
    private List<MessageReplyListBean> messageReplyList;

    public int getId() {
        return id;
    }

    public int getDataType() {
        return dataType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }

    public Double getUserAvg() {
        return userAvg;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isCurrentUserLikeStatus() {
        return currentUserLikeStatus;
    }

    public void setCurrentUserLikeStatus(boolean currentUserLikeStatus) {
        this.currentUserLikeStatus = currentUserLikeStatus;
    }

    public List<FileInfoBean> getFileInfos() {
        return fileInfos;
    }

    public List<MessageReplyListBean> getMessageReplyList() {
        return messageReplyList;
    }

    /**
     * Reply to a discussion message.
     */
    public static class MessageReplyListBean {

        private String replyMessage;

        public String getReplyMessage() {
            return replyMessage;
        }
    }
}
