/*
 * The Builder takes the view and the app component through chained setters, and build returns the
 * component whose inject then receives the EqScopeActivity.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.contract.EqScopeView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EqScopeActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injector for EqScopeActivity, built from EqScopeView and the app-level component.
 */
public interface EqScopeComponent {

    void inject(EqScopeActivity activity);

    interface Builder{
        Builder setModule(EqScopeView view);
        Builder setAppComponent(AppComponent component);
        EqScopeComponent build();
    }

}
