/*
 * Holds the custom payload still as a JSON string, which callers must parse into UMCustomMsgBean
 * themselves. UMCostormMsgNew holds the same body with that object already parsed.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Push message with a custom body.
 */
public class UMCostormBean {

    private UMCostormBody body;

    public UMCostormBody getBody() {
        return body;
    }

    public void setBody(UMCostormBody body) {
        this.body = body;
    }

    public static class UMCostormBody {

        /** JSON of UMCustomMsgBean */
        private String custom;

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
