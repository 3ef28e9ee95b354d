/*
 * Once both setters have been called, build returns the component, and its single inject method
 * then receives the activity.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injector for EarlywarningInfoActivity, built from EarlywarningInfoView and the app-level component.
 */
public interface EarlywarningInfoComponent {

    void inject(EarlywarningInfoActivity activity);

    /**
     * Each setter returns the Builder, so the calls can be chained before build.
     */
    interface Builder{
        Builder setModule(EarlywarningInfoView view);
        Builder setAppComponent(AppComponent component);
        EarlywarningInfoComponent build();
    }

}
