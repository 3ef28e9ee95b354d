/*
 * Contract with one method that injects dependencies into a MineFragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.MineFragment;

public interface MineFragmentComponent {
    void inject(MineFragment fragment);
}
