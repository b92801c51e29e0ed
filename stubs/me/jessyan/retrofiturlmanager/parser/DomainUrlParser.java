// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager) DomainUrlParser, written from
// the app's calls: the parser in force until the app sets its own; swaps scheme, host and port.
package me.jessyan.retrofiturlmanager.parser;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public class DomainUrlParser implements UrlParser {

    @Override
    public void init(RetrofitUrlManager retrofitUrlManager) {
    }

    @Override
    public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }
        // Only scheme, host and port change, and any path on domainUrl is dropped. The library's
        // DomainUrlParser puts the domain's path segments in front of the request's own path.
        return url.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .build();
    }
}
