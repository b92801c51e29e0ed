/*
 * Immutable integer event: the constructor is the only writer, so new AppEvent(100) reads 100 from
 * code, value and count alike.
 */
package app.event;

/**
 * 通用事件：一个整数。发送方把它当作事件码（code，如 100 支付成功、10 已购买）、
 * 数值（value）或数量增减（count，如打卡 +1、取消 -1），三个字段取同一个值。
 */
public class AppEvent {

    public final int code;
    public final int value;
    public final int count;

    public AppEvent(int code) {
        this.code = code;
        this.value = code;
        this.count = code;
    }
}
