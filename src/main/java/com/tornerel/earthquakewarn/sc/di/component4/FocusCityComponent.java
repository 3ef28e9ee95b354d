package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FocusCityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for FocusCityActivity. Its builder takes the app component and a FocusCityView
 * module.
 */
public interface FocusCityComponent {
  void inject(FocusCityActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(FocusCityView module);

    FocusCityComponent build();
  }
}
