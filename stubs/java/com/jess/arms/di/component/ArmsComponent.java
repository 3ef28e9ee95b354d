/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the AppComponent, built
 * once per process from the GlobalConfigModule that the ConfigModules filled in.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ArmsComponent implements AppComponent {
    private static final int TIME_OUT = 10;
    private final Application mApplication;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final IRepositoryManager mRepositoryManager;

    public ArmsComponent(Application application, GlobalConfigModule module) {
        mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (module.getGsonConfiguration() != null) {
            module.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();
        mRxErrorHandler = new RxErrorHandler(application, module.getResponseErrorListener());
        mImageLoader = new ImageLoader(module.getImageLoaderStrategy());

        OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(module.getGlobalHttpHandler()));
        if (module.getOkhttpConfiguration() != null) {
            module.getOkhttpConfiguration().configOkhttp(application, okhttp);
        }
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(module.getBaseUrl())
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (module.getRetrofitConfiguration() != null) {
            module.getRetrofitConfiguration().configRetrofit(application, retrofit);
        }
        // No RxCache is built here, unlike MVPArms, whose repository manager also serves RxCache
        // caches.
        mRepositoryManager = new RepositoryManager(application, retrofit.build());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }
}
