/*
 * Carries one advert and the page to show it on across an asynchronous availability query. On
 * success it hands both, plus the decoded reply, to AdverManager.showAdverIfEnabled, which makes
 * the decision.
 */
package app.advert;

import com.app.hongxinglin.ui.model.entity.adver.AdverInfo;

import app.callback.AddressPickerCallback;

/**
 * 广告是否可展示的查询回调：返回 "true" 时展示该广告。
 */
public class ExposureCallback implements AddressPickerCallback {

    private final AdverInfo adverInfo;
    private final String showPageName;

    public ExposureCallback(AdverInfo adverInfo, String showPageName) {
        this.adverInfo = adverInfo;
        this.showPageName = showPageName;
    }

    @Override
    public void onSuccess(String result) {
        // The reply is decoded by dataText, so a JSON string "true" and a bare true both arrive as
        // the text true.
        AdverManager.showAdverIfEnabled(adverInfo, showPageName, AdverCallbacks.dataText(result));
    }
}
