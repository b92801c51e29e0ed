/*
 * Adds one abstract callback, showMessage3, to ActivityView, which every implementer must provide.
 */
package app.contract;

import app.ui.common.ActivityView;

public interface MessageView extends ActivityView {
    void showMessage3(String result);
}
