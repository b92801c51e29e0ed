// Replacement for RetrofitUrlManager (me.jessyan.retrofiturlmanager) RetrofitUrlManager, written
// from the app's calls: an OkHttp interceptor (added with with(builder)) that sends every request to
// the global domain, the new URL being built by the UrlParser in force.
package me.jessyan.retrofiturlmanager;

import android.util.Log;


import me.jessyan.retrofiturlmanager.parser.DomainUrlParser;
import me.jessyan.retrofiturlmanager.parser.UrlParser;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String TAG = "RetrofitUrlManager";
    private boolean debug = false;
    private boolean isRun = true;
    private boolean isAdvancedModel = false;
    private HttpUrl mBaseUrl;
    private volatile HttpUrl mGlobalDomain;
    private UrlParser mUrlParser;
    private final Interceptor mInterceptor;

    private RetrofitUrlManager() {
        // This stub always uses DomainUrlParser, even after startAdvancedModel. The library's
        // default parser switches to a separate advanced parser when the advanced model is on.
        UrlParser parser = new DomainUrlParser();
        parser.init(this);
        setUrlParser(parser);
        this.mInterceptor = chain -> {
            if (!isRun) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(processRequest(chain.request()));
        };
    }

    private static class RetrofitUrlManagerHolder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    public static final RetrofitUrlManager getInstance() {
        return RetrofitUrlManagerHolder.INSTANCE;
    }

    /** Adds the URL-swapping interceptor to the client builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder.addInterceptor(mInterceptor);
    }

    /** The request with its URL rewritten for the global domain, if one is set. */
    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        // Every request goes to the global domain. The library first reads a Domain-Name header,
        // uses the domain stored under that name with putDomain, and removes the header. It falls
        // back to the global domain only when that header is absent.
        HttpUrl domainUrl = getGlobalDomain();
        if (domainUrl == null) {
            return request;
        }
        HttpUrl newUrl = mUrlParser.parseUrl(domainUrl, request.url());
        if (debug) {
            Log.d(TAG, "The new url is { " + newUrl + " }, old url is { " + request.url() + " }");
        }
        return request.newBuilder().url(newUrl).build();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Advanced model: only the URLs on this base URL are candidates for rewriting (the parser
     * decides).
     */
    public void startAdvancedModel(String baseUrl) {
        startAdvancedModel(checkUrl(baseUrl));
    }

    public synchronized void startAdvancedModel(HttpUrl baseUrl) {
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl cannot be null");
        }
        this.mBaseUrl = baseUrl;
        this.isAdvancedModel = true;
    }

    public boolean isAdvancedModel() {
        return isAdvancedModel;
    }

    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public void setGlobalDomain(String globalDomain) {
        this.mGlobalDomain = checkUrl(globalDomain);
    }

    public HttpUrl getGlobalDomain() {
        return mGlobalDomain;
    }

    public void setUrlParser(UrlParser parser) {
        if (parser == null) {
            throw new NullPointerException("parser cannot be null");
        }
        this.mUrlParser = parser;
    }

    private static HttpUrl checkUrl(String url) {
        if (url == null) {
            throw new NullPointerException("url cannot be null");
        }
        HttpUrl parseUrl = HttpUrl.parse(url);
        if (parseUrl == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + url);
        }
        return parseUrl;
    }
}
