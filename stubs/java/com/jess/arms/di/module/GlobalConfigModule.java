/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the options that the
 * ConfigModules set and the AppComponent is built from.
 */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Keeps the Builder that the ConfigModules filled and reads each option from it, so setter calls
 * made on that builder after build still show; an unset base URL throws, an unset error listener
 * gives ResponseErrorListener.EMPTY, and the other options come back null.
 */
public class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        if (mBuilder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        return mBuilder.baseUrl;
    }

    public BaseImageLoaderStrategy getImageLoaderStrategy() {
        return mBuilder.imageLoaderStrategy;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return mBuilder.globalHttpHandler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mBuilder.responseErrorListener == null ? ResponseErrorListener.EMPTY : mBuilder.responseErrorListener;
    }

    public AppModule.GsonConfiguration getGsonConfiguration() {
        return mBuilder.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration getRetrofitConfiguration() {
        return mBuilder.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return mBuilder.okhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /**
         * MVPArms runs this when it builds the RxCache for cached services; no service of the app
         * is cached, so it is not kept.
         */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
