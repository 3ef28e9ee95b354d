/*
 * Declares the injector contract for EarlyWarningActivity: the Builder takes the EarlywarningView
 * and the AppComponent, and build returns the component whose inject is then called with the
 * activity.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity;
import com.jess.arms.di.component.AppComponent;

public interface EarlyWarningComponent {

    void inject(EarlyWarningActivity activity);

    interface Builder{
        Builder setModule(EarlywarningView view);
        Builder setAppComponent(AppComponent component);
        EarlyWarningComponent build();
    }

}
