/*
 * Declares a single inject method taking the EqWarnFragment to fill.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqWarnFragment;

public interface EqWarnFragmentComponent {
    void inject(EqWarnFragment fragment);
}
