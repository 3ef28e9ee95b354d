/*
 * Declares a single inject method taking the InstructionsListActivity to fill.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.InstructionsListActivity;

public interface InstructionsListComponent {
    void inject(InstructionsListActivity activity);

}
