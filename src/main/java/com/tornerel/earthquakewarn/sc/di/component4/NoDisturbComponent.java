/*
 * Declares the injection contract for NoDisturbActivity, with a builder that needs an AppComponent
 * and a NoDisturbView before build() returns a component.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.NoDisturbView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.NoDisturbActivity;
import com.jess.arms.di.component.AppComponent;

public interface NoDisturbComponent {
  void inject(NoDisturbActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(NoDisturbView module);

    NoDisturbComponent build();
  }
}
