/*
 * Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry serves: only the
 * builder option that the app's RxCacheConfiguration sets. No service of the app is cached.
 */
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
