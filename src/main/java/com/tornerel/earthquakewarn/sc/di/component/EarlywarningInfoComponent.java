package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.contract.MapView2;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injector for EarlywarningInfoActivity, built from MapView2 and the app-level component.
 */
public interface EarlywarningInfoComponent {

    void inject(EarlywarningInfoActivity activity);

    interface Builder{
        Builder setModule(MapView2 view);
        Builder setAppComponent(AppComponent component);
        EarlywarningInfoComponent build();
    }

}
