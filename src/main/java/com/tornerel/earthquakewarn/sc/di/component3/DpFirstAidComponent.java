/*
 * Declares a single inject method that takes a FirstAidFragment to fill.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention.FirstAidFragment;

public interface DpFirstAidComponent {
    void inject(FirstAidFragment fragment);
}
