/*
 * Component contract with a single entry point that injects a LoginActivity.
 */
package com.tornerel.earthquakewarn.sc.di.component2;

import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;

public interface LoginComponent {
  void inject(LoginActivity activity);
}
