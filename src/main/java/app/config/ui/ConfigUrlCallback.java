/*
 * Adapts a ConfigUrlActivity to the AddressPickerCallback interface: a URL given to setUrl is
 * passed to the activity's onConfigReceived, and onDefault hands off to the shared
 * AddressPickerCallbacks.onDefault with this callback.
 */
package app.config.ui;

import com.app.hongxinglin.ui.user.activity.ConfigUrlActivity;

import app.callback.AddressPickerCallbacks;
import app.callback.AddressPickerCallback;

public final class ConfigUrlCallback implements AddressPickerCallback {
    public final ConfigUrlActivity activity;

    public ConfigUrlCallback(ConfigUrlActivity activity) {
        this.activity = activity;
    }


    @Override 
    public final void setUrl(String str) {
        activity.onConfigReceived(str);
    }


    @Override 
    public void onDefault(String str) {
        AddressPickerCallbacks.onDefault(this,str);
    }

}
