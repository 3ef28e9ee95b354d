package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.UserInfoActivity;
import com.jess.arms.a.a.a_2;

/**
 * Implemented by DaggerUserInfoComponent, whose build() fails unless both appComponent and module
 * are set.
 */
public interface UserInfoComponent {
  void inject(UserInfoActivity activity);

  interface Builder {

    Builder appComponent(a_2 appComponent);

    Builder module(InfoView module);

    UserInfoComponent build();
  }
}
