/*
 * Immutable one-string event; code is set once in the constructor and never changed.
 */
package app.event;

/**
 * 登录相关事件：code 为微信授权返回的 code，或 "refresh_study" 这类刷新标记。
 */
public class LoginEventData {

    public final String code;

    public LoginEventData(String code) {
        this.code = code;
    }
}
