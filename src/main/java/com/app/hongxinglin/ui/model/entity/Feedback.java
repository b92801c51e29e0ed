/*
 * Public fields and no methods. An entry nests its work logs as Feedback objects in
 * feedbackWorkLogList, so the same type serves both levels. Attachments are untyped string maps.
 */
package com.app.hongxinglin.ui.model.entity;

import java.util.List;
import java.util.Map;

/**
 * One entry of a feedback thread: the user's feedback, which also carries the handler's work logs, or one work log (reply); both with their images.
 */
public class Feedback {

    public String content;
    public String handleContent;
    public String createDate;
    /** 图片地址，逗号分隔 */
    public String imgs;
    public List<Map<String, String>> feedbackWorkAttachmentList;
    public List<Feedback> feedbackWorkLogList;
    /** 由 imgs 或附件的 filePath 填入 */
    public List<String> imgList;
}
