package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.contract.PagedListView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EqScopeActivity;
import com.jess.arms.a.a.a_2;

/**
 * Injector for EqScopeActivity, built from PagedListView and the app-level component.
 */
public interface EqScopeComponent {

    void inject(EqScopeActivity activity);

    interface Builder{
        Builder setModule(PagedListView view);
        Builder setAppComponent(a_2 component);
        EqScopeComponent build();
    }

}
