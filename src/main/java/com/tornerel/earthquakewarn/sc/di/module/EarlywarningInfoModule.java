/*
 * Derives objects for the early warning info screen from an EarlywarningInfoView: the warning bean
 * and a type number from the launching intent, and an audio player and a share model from the
 * view's context. Every method is static and runs again on each request, so nothing here is
 * cached.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.basefram.R;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EarlywarningInfoModule {

    @Provides
    static Earlywarning provideEarlywarning(EarlywarningInfoView view){
        // An absent extra yields null; an extra holding another Serializable type makes the cast
        // throw ClassCastException.
        return (Earlywarning) view.getActivity().getIntent().getSerializableExtra("earlywarn");
    }

    @Provides
    static int provideType(EarlywarningInfoView view){
        // Defaults to 0 when the intent has no "type" extra.
        return view.getActivity().getIntent().getIntExtra("type", 0);
    }

    @Provides
    static AudioPlayer provideAudioPlayer(EarlywarningInfoView view) {
        return new AudioPlayer(view.getContext());
    }

    @Provides
    static WechatShareModel provideWechatShareModel(EarlywarningInfoView view){
        return new WechatShareModel("http://203.0.113.10:8002/api/bulletin/bulletinDetail.json?type=0&id=",
                view.getContext().getString(R.string.app_name), view.getContext().getString(R.string.act_bar_blue_color), null);
    }

}
