/* Stand-in for the live-class SDK's core: the chat message a new message quotes. */
package com.baijiayun.livecore.models;

public class LPMessageReferenceModel {

    public String id;
    public String content;
}
