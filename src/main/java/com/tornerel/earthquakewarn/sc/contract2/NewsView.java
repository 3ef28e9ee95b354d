/*
 * Refreshable view contract that can show either a whole natural-disaster list or a single
 * natural-disaster item.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;

import java.util.List;

public interface NewsView extends BaseRefreshView {
    void showNaturalDisasters(List<NaturalDisaster> data);

    void showNaturalDisaster(NaturalDisaster data);
}
