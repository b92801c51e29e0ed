// Replacement for MVPArms (com.jess.arms) BaseUrl, written from the app's calls: a base url the
// GlobalConfigModule asks for only when Retrofit is first needed, so it may change until then.
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {
    @NonNull
    HttpUrl url();
}
