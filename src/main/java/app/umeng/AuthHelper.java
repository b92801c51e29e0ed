/*
 * Implementations come from AuthHelper2.create, and the interface itself holds no state.
 */
package app.umeng;

/**
 * 一键登录授权页的配置者：prepare 在拉起授权页前配置页面，release 在结束后清除配置和监听。
 */
public interface AuthHelper {

    void prepare();

    void release();
}
