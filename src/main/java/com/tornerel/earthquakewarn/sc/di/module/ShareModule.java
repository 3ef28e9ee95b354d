/*
 * Builds a fresh AudioPlayer and share model from an EarlywarningView's context on each call; it
 * mirrors the two matching methods of EarlywarningInfoModule and differs only in the view type.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.basefram.R;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ShareModule {

    @Provides
    static AudioPlayer provideAudioPlayer(EarlywarningView view) {
        return new AudioPlayer(view.getContext());
    }

    @Provides
    static WechatShareModel provideWechatShareModel(EarlywarningView view){
        // The two strings are read from resources at call time, through the view's context.
        return new WechatShareModel("http://203.0.113.10:8002/api/bulletin/bulletinDetail.json?type=0&id=",
                view.getContext().getString(R.string.app_name), view.getContext().getString(R.string.act_bar_blue_color), null);
    }

}
