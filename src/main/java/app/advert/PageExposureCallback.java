/*
 * Routes a page's advert query result to the AdverManager that issued it, tagged with the page id
 * captured at construction.
 */
package app.advert;

import app.callback.AddressPickerCallback;

/**
 * 页面广告查询的回调：把返回的广告 JSON 交给 AdverManager 解析并决定是否展示。
 */
public class PageExposureCallback implements AddressPickerCallback {

    private final AdverManager manager;
    private final String pageId;

    public PageExposureCallback(AdverManager manager, String pageId) {
        this.manager = manager;
        this.pageId = pageId;
    }

    @Override
    public void onSuccess(String result) {
        // Unlike the other advert callbacks, the raw JSON text is passed on without dataText
        // decoding, since onAdverJson parses the advert itself.
        manager.onAdverJson(pageId, result);
    }
}
