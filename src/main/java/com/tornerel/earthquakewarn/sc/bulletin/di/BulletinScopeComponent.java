/*
 * Contract for injecting a BulletinScopeActivity. The Builder takes a BulletinListView and the
 * app-wide AppComponent before build, and inject then fills in the activity's dependencies.
 */
package com.tornerel.earthquakewarn.sc.bulletin.di;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinScopeActivity;

public interface BulletinScopeComponent {
    void inject(BulletinScopeActivity activity);

    interface Builder {
        Builder setBulletinScopeModule(BulletinListView bulletinScopeModule);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BulletinScopeComponent build();
    }

}
