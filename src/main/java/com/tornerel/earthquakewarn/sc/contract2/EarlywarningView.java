/*
 * The view contract for a refreshable early-warning screen shows one warning, turns refresh on or
 * off, and returns its current SearchBean to callers.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;

public interface EarlywarningView extends BaseRefreshView {
    void showEarlywarning(Earlywarning warning);

    void setRefreshEnabled(boolean value);

    SearchBean getEarlywarningSearch();
}
