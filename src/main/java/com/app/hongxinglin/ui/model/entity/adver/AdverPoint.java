/*
 * One ad event record held in public fields, with clientType and eventType as plain ints.
 */
package com.app.hongxinglin.ui.model.entity.adver;

public class AdverPoint {

    public String id;
    public String adId;
    public int clientType;
    public int eventType;
    public String pageId;
    /** huid of the user */
    public String userId;
    public int winId;
    public String eventTime;
    public String leaveTime;
    public String eventValue;

    public enum AdverEventType {
        SHOW(1),
        CLICK(2),
        BUY(3);

        private final int value;

        AdverEventType(int value) {
            this.value = value;
        }

        /**
         * Returns the fixed number rather than ordinal(), so reordering the constants still keeps
         * SHOW 1, CLICK 2 and BUY 3.
         */
        public int value() {
            return value;
        }
    }
}
