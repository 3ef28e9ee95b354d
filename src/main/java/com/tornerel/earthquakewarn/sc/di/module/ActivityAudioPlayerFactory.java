/*
 * Turns an EarlywarningInfoView into an AudioPlayer on demand: get() passes its provider to the
 * Provider overload, which reads the view and hands it to the view overload, where
 * EarlywarningInfoModule.provideAudioPlayer builds the player.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Same as AudioPlayerFactory, but fed by EarlywarningInfoView. Each get() returns a new AudioPlayer.
 */
public final class ActivityAudioPlayerFactory implements Factory<AudioPlayer> {
    /**
     * Read inside get(), not at construction, so the view is looked up only when a player is asked
     * for.
     */
    private final Provider<EarlywarningInfoView> viewProvider;

    public ActivityAudioPlayerFactory(final Provider<EarlywarningInfoView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ActivityAudioPlayerFactory create(Provider<EarlywarningInfoView> viewProvider) {
        return new ActivityAudioPlayerFactory(viewProvider);
    }

    public static AudioPlayer provideAudioPlayer(EarlywarningInfoView view) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(
            EarlywarningInfoModule.provideAudioPlayer(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AudioPlayer provideAudioPlayer(Provider<EarlywarningInfoView> viewProvider) {
        return provideAudioPlayer(viewProvider.get());
    }

    @Override
    public AudioPlayer get() {
        return provideAudioPlayer(viewProvider);
    }
}
