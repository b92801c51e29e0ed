/*
 * Generic wrapper for server replies. The payload type T is fixed by the caller.
 */
package com.app.hongxinglin.ui.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server response: a status code (200 means success), a message and the data.
 */
public class BaseResponse<T> {

    /**
     * A missing code reads as 0, so it fails both success checks.
     */
    private int code;
    /** The server's message; some endpoints name it "message". */
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    /**
     * Can be null even when the code is 200, which is why callers check it separately.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Same text as getMsg(). */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only exactly 200 counts; any other code, including other 2xx codes, is a failure.
     */
    public boolean isCodeSuccess() {
        return code == 200;
    }

    /** Same test as isCodeSuccess(). */
    public boolean isSuccess() {
        return code == 200;
    }
}
