/*
 * Declares injection for UserInfoActivity; the builder must receive an AppComponent and an
 * InfoView before build() returns a usable component.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.UserInfoActivity;
import com.jess.arms.di.component.AppComponent;

public interface UserInfoComponent {
  void inject(UserInfoActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(InfoView module);

    UserInfoComponent build();
  }
}
