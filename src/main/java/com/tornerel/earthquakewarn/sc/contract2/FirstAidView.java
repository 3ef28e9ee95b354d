/*
 * Refreshable view contract for a screen that displays one first-aid item at a time.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;

public interface FirstAidView extends BaseRefreshView {
    void showFirstAid(FirstAidBean firstAid);
}
