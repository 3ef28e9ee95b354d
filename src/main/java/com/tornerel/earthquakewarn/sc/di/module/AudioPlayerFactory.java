/*
 * Supplies AudioPlayer objects as a Factory over ShareModule.provideAudioPlayer, taking the
 * EarlywarningView from its provider on each get(). Nothing is cached here, so each get() yields a
 * new AudioPlayer built from the view's context, and a null result fails with
 * NullPointerException.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AudioPlayerFactory implements Factory<AudioPlayer> {
    private final Provider<EarlywarningView> viewProvider;

    public AudioPlayerFactory(final Provider<EarlywarningView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static AudioPlayerFactory create(Provider<EarlywarningView> viewProvider) {
        return new AudioPlayerFactory(viewProvider);
    }

    public static AudioPlayer provideAudioPlayer(EarlywarningView view) {
        return Preconditions.checkNotNull(
            ShareModule.provideAudioPlayer(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the view from the provider, then delegates to the view overload.
     */
    public static AudioPlayer provideAudioPlayer(Provider<EarlywarningView> viewProvider) {
        return provideAudioPlayer(viewProvider.get());
    }

    @Override
    public AudioPlayer get() {
        return provideAudioPlayer(viewProvider);
    }
}
