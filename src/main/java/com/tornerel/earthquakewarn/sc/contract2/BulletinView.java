/*
 * The view contract for a refreshable bulletin screen shows one bulletin, turns refresh on or off,
 * and hands back its current SearchBean.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;

public interface BulletinView extends BaseRefreshView {
    void showBulletin(Bulletin bulletin);

    void setRefreshEnabled(boolean value);

    SearchBean getBulletinSearch();
}
