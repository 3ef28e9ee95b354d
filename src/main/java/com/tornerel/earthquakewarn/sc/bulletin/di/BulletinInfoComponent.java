/*
 * Contract for injecting a BulletinInfoActivity. The Builder must get a BulletinMapView and the
 * app-wide AppComponent before build, and inject then fills in the activity's dependencies.
 */
package com.tornerel.earthquakewarn.sc.bulletin.di;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;

public interface BulletinInfoComponent {
    void inject(BulletinInfoActivity activity);

    interface Builder {
        BulletinInfoComponent.Builder setBulletinInfoModule(BulletinMapView module);

        BulletinInfoComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        BulletinInfoComponent build();
    }

}
