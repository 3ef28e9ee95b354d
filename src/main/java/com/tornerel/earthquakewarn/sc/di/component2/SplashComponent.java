/*
 * Component contract with a single entry point that injects a SplashActivity.
 */
package com.tornerel.earthquakewarn.sc.di.component2;

import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.SplashActivity;

public interface SplashComponent {
  void inject(SplashActivity activity);
}
