package com.app.hongxinglin.ui.model.entity;

import java.util.List;
import java.util.Map;

/**
 * One entry of a feedback thread: the user's text or the handler's reply, with attached images.
 */
public class Feedback {

    public String content;
    public String handleContent;
    public String createDate;
    public List<Map<String, String>> feedbackWorkAttachmentList;
    /** 由附件的 filePath 填入 */
    public List<String> imgList;
}
