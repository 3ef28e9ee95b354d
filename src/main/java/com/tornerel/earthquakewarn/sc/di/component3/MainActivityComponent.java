/*
 * Contract with one method that injects dependencies into a MainActivity.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;

public interface MainActivityComponent {
    void inject(MainActivity activity);
}
