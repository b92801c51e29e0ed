/*
 * Immutable event carrying a single boolean flag set in the constructor.
 */
package app.event;

/**
 * 用户状态变化；refresh 为 true 时个人页重新加载工具数量。
 */
public class UserStateEvent {

    public final boolean refresh;

    public UserStateEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
