/* Stand-in for the Umeng one-key (carrier) login SDK: the answer to a token request, as JSON. */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
