package app.ui.callback;

/**
 * 显示未读消息数的角标
 */
public interface NewsBadge {

    /** number 为 0 时不显示角标 */
    void setBadgeNumber(int number);
}
