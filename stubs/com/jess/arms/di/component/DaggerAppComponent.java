// Replacement for the Dagger-built MVPArms (com.jess.arms) DaggerAppComponent, written by hand:
// from the Application and the GlobalConfigModule it builds, once, the OkHttp client (the
// GlobalHttpHandler's interceptor and the RetrofitUrlManager's), Retrofit (base url, Gson, RxJava 2;
// built when the RepositoryManager first needs it, as MVPArms injects it lazily), Gson,
// RxErrorHandler, AppManager and RepositoryManager.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import dagger.internal.DoubleCheck;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each shared object is built once in the constructor, except Retrofit, which DoubleCheck.lazy
 * builds on the repository manager's first request and then reuses with the same client and Gson.
 * Unlike MVPArms, the module's GsonConfiguration, OkhttpConfiguration, RetrofitConfiguration and
 * interceptor list are never applied, so Gson keeps default settings and both timeouts stay at 10
 * seconds.
 */
public final class DaggerAppComponent implements AppComponent {
    private static final int TIME_OUT = 10;
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;

    private DaggerAppComponent(Application application, GlobalConfigModule module) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mGson = new GsonBuilder().create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(module.provideGlobalHttpHandler()));
        this.mOkHttpClient = RetrofitUrlManager.getInstance().with(clientBuilder).build();

        this.mRepositoryManager = new RepositoryManager(DoubleCheck.lazy(() -> new Retrofit.Builder()
                .baseUrl(module.provideBaseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()));

        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(module.provideResponseErrorListener())
                .build();
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        @Override
        public AppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent.Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkState(application != null, "%s must be set", Application.class.getCanonicalName());
            Preconditions.checkState(globalConfigModule != null, "%s must be set", GlobalConfigModule.class.getCanonicalName());
            return new DaggerAppComponent(application, globalConfigModule);
        }
    }
}
