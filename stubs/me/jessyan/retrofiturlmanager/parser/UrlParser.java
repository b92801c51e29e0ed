// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager) UrlParser, written from the
// app's calls: builds the URL a request is sent to from the domain in force and the original URL.
package me.jessyan.retrofiturlmanager.parser;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public interface UrlParser {

    void init(RetrofitUrlManager retrofitUrlManager);

    /**
     * @param domainUrl the domain to send to (the global domain)
     * @param url the request's own URL
     * @return the URL to send the request to
     */
    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);
}
