package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.MapView2;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Same as ShareHelperFactory, but fed by MapView2. Each get() returns a new AudioPlayer.
 */
public final class ActivityShareHelperFactory implements Factory<AudioPlayer> {
    private final Provider<MapView2> viewProvider;

    public ActivityShareHelperFactory(final Provider<MapView2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ActivityShareHelperFactory create(Provider<MapView2> viewProvider) {
        return new ActivityShareHelperFactory(viewProvider);
    }

    /**
     * Cannot be null in practice, since the module method always constructs a new player.
     */
    public static AudioPlayer provideShareHelper(MapView2 view) {
        return Preconditions.checkNotNull(
            EarlywarningInfoModule.provideShareHelper(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AudioPlayer provideShareHelper(Provider<MapView2> viewProvider) {
        return provideShareHelper(viewProvider.get());
    }

    @Override
    public AudioPlayer get() {
        return provideShareHelper(viewProvider);
    }
}
