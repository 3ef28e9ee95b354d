/*
 * Refreshable view contract for a screen that displays one Instructions item at a time.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.earthquakewarn.sc.bean.Instructions;

public interface InstructionsView extends BaseRefreshView {
    void showInstructions(Instructions data);
}
