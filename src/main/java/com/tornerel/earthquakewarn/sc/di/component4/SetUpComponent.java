/*
 * Declares how SetUpActivity is injected; its builder requires an AppComponent and a SetUpView
 * before build() can produce a component.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.SetUpView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.SetUpActivity;
import com.jess.arms.di.component.AppComponent;

public interface SetUpComponent {
  void inject(SetUpActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(SetUpView module);

    SetUpComponent build();
  }
}
