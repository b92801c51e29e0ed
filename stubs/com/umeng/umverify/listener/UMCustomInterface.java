/* Stand-in for the Umeng one-key (carrier) login SDK: a tap on a view added to the login page. */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {

    void onClick(Context context);
}
