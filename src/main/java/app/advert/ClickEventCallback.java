/*
 * Passes the event-point id from a click-event report on to AdverManager.updatePointId, after
 * dataText has stripped any JSON quoting.
 */
package app.advert;

import app.callback.AddressPickerCallback;

/**
 * 点击事件上报的回调：服务端返回这次事件点的 id，离开页面时凭它上报停留时长。
 */
public class ClickEventCallback implements AddressPickerCallback {

    private final AdverManager manager;

    public ClickEventCallback(AdverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String result) {
        // A JSON null response reaches updatePointId as null.
        manager.updatePointId(AdverCallbacks.dataText(result));
    }
}
