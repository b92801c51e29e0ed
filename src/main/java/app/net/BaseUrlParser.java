package app.net;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.retrofiturlmanager.cache.LruCache;
import me.jessyan.retrofiturlmanager.parser.UrlParser;

import okhttp3.HttpUrl;

public class BaseUrlParser implements UrlParser {

    @Override
    public void init(RetrofitUrlManager manager) {
        // The cache is created but never stored, so it has no effect.
        LruCache lruCache = new LruCache(100);
    }

    @Override
    public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        // No domain mapping means the request keeps its original URL.
        if (domainUrl == null)
            return url;

        // Rewrites only in advanced mode, only for URLs on the global base host, and skips when
        // already on the target host and port.
        if (!RetrofitUrlManager.getInstance().isAdvancedModel()
                || !url.host().equalsIgnoreCase(RetrofitUrlManager.getInstance().getBaseUrl().host())
                || url.host().equalsIgnoreCase(domainUrl.host()) && url.port() == domainUrl.port()){
            return url;
        }

        HttpUrl.Builder urlBuilder =  url.newBuilder();
        urlBuilder.host(domainUrl.host());
        urlBuilder.scheme(domainUrl.scheme());
        // Port 0 is treated as not set, leaving the original URL's port in place.
        if (domainUrl.port() != 0) {
            urlBuilder.port(domainUrl.port());
        }

        HttpUrl newUrl = urlBuilder.build();
        return newUrl;
    }
}
