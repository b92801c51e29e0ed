/*
 * The same body wrapper as UMCostormBean, except that custom is a typed UMCustomMsgBean rather
 * than a JSON string. body and custom are both null until set.
 */
package com.app.hongxinglin.ui.model.entity;

public class UMCostormMsgNew {

    private UMCostormBody body;

    public UMCostormBody getBody() {
        return body;
    }

    public void setBody(UMCostormBody body) {
        this.body = body;
    }

    public static class UMCostormBody {

        private UMCustomMsgBean custom;

        public UMCustomMsgBean getCustom() {
            return custom;
        }

        public void setCustom(UMCustomMsgBean custom) {
            this.custom = custom;
        }
    }
}
