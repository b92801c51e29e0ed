/*
 * Result callback shared by config, advert and region requests. Every method has a default that
 * forwards along a fixed chain. A region load therefore ends in setUrl unless onAreasLoaded or
 * onSuccess is overridden. A failure ends in the no-op AddressPickerCallbacks.onDefault unless
 * onError, onFailure or onDefault is overridden.
 */
package app.callback;

/**
 * 异步请求结果回调（配置、广告、地区等接口），结果与错误都是字符串。
 * 所有方法都有默认实现，请求方与实现方用的名字不同时沿下列默认转发送达：
 * <ul>
 * <li>onSuccess → setUrl；onAreasLoaded → onSuccess</li>
 * <li>onError → onFailure → onDefault</li>
 * </ul>
 */
public interface AddressPickerCallback {

    /** 请求成功，result 为返回的数据（JSON 文本） */
    default void onSuccess(String result) {
        // An implementation that overrides only setUrl still receives every success result this
        // way.
        setUrl(result);
    }

    /** 收到配置结果 */
    default void setUrl(String result) {
    }

    /** 地区数据加载完成 */
    default void onAreasLoaded(String data) {
        onSuccess(data);
    }

    /** 请求失败 */
    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        onDefault(message);
    }

    /** 失败时的默认处理：不做任何事 */
    default void onDefault(String message) {
        AddressPickerCallbacks.onDefault(this, message);
    }
}
