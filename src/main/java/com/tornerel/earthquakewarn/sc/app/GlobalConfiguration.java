/*
 * Supplies the framework's global configuration: the base server address, the image loader, the
 * HTTP and error handlers, and tweaks to Gson, OkHttp and RxCache. The framework reads
 * applyOptions and the three inject methods at startup. AppLifecycleImpl, FragmentLifecycleLogger
 * and ActivityLifecycleLogger are appended to the lists it passes in.
 */
package com.tornerel.earthquakewarn.sc.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.tornerel.basefram.imageloader.GlideImageLoader;
import com.tornerel.baseproject.GlobalHttpHandlerImpl;
import com.tornerel.baseproject.ResponseErrorListenerImpl;
import com.tornerel.baseproject.ServerHost;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * @description: 全局配置
 */

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Uses the same ServerHost address that AppLifecycleImpl passes to RetrofitUrlManager's
        // advanced mode; keep the two in step.
        builder.baseurl(ServerHost.of("http://203.0.113.10:8002/"));
        builder.imageLoaderStrategy(new GlideImageLoader());
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));
        builder.responseErrorListener(new ResponseErrorListenerImpl());//用于处理所有网络请求
        builder.gsonConfiguration((appContext, gsonBuilder) -> {
            // Null fields are written out instead of being dropped, and maps with non-primitive
            // keys are written as arrays of key-value pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((appContext, retrofitBuilder) -> {
        });
        builder.okhttpConfiguration((appContext, okhttpBuilder) -> {
            //okhttp
            okhttpBuilder.readTimeout(15L, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(15L, TimeUnit.SECONDS);
            //核心代码
            RetrofitUrlManager.getInstance().with(okhttpBuilder);

        });
        builder.rxCacheConfiguration((appContext, rxCacheBuilder) -> {
            // Lets expired cached data be returned when the loader cannot supply fresh data.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        list.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }

}
