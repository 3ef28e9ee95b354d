/*
 * Contract with one method that injects dependencies into a DpFragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention.DpFragment;

public interface DpFragmentComponent {
    void inject(DpFragment fragment);
}
