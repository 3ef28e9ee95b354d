/*
 * Contract with one method that injects dependencies into an EqFragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqFragment;

public interface EqFragmentComponent {
    void inject(EqFragment fragment);
}
