package com.tornerel.earthquakewarn.sc.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.tornerel.basefram.imageloader.GlideImageLoader;
import com.tornerel.baseproject.GlobalHttpHandlerImpl;
import com.tornerel.baseproject.ResponseErrorListenerImpl;
import com.jess.arms.a.b.a_2;
import com.jess.arms.a.b.n;
import com.jess.arms.base.h.e_2;
import com.jess.arms.c.g_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * @description: 全局配置
 */

public class GlobalConfiguration implements g_2 {

    @Override
    public void a(Context context, n.b_2 builder) {
        builder.a("http://203.0.113.10:8002/");
        builder.a(new GlideImageLoader());
        builder.a(new GlobalHttpHandlerImpl(context));
        builder.a(new ResponseErrorListenerImpl());//用于处理所有网络请求
        builder.a((a_2.a_3) (context1, builder1) -> {
            builder1.d();
            builder1.c();
        });
        builder.a((com.jess.arms.a.b.f_2.c_2) (context11, builder12) -> {
        });
        builder.a((com.jess.arms.a.b.f_2.b_2) (context13, builder13) -> {
            //okhttp
            builder13.readTimeout(15L, TimeUnit.SECONDS);
            builder13.writeTimeout(15L, TimeUnit.SECONDS);
            //核心代码
            RetrofitUrlManager.getInstance().with(builder13);

        });
        builder.a((context12, builder14) -> {
            builder14.a(true);
            return null;
        });

    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleLogger());
    }

    @Override
    public void b(Context context, List<e_2> list) {
        list.add(new AppLifecycleImpl());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }

}
