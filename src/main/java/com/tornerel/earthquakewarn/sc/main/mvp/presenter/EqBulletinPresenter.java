/*
 * Loads the bulletin list for a refreshable view, sending the base presenter's page and page size
 * along with the stored longitude and latitude and the view's current search value. After each
 * request, pull-to-refresh is enabled only while a search value is present. A location event asks
 * other screens to refresh news and weather, then reloads this list.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class EqBulletinPresenter extends BaseRefreshPresenter<BulletinModel, BulletinView> {

    RxErrorHandler errorHandler;

    public EqBulletinPresenter(BulletinModel model, BulletinView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        request(mModel.getBulletinList(
                queryParams.getRequestPage(), queryParams.getSizePerPage(),
                currentPage, AppPrefs.getLongitude(mRootView.getContext()), AppPrefs.getLatitude(mRootView.getContext()),
                mRootView.getBulletinSearch()), -0x1000000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestComplete(int type) {
        super.onRequestComplete(type);
        // Only a null search value disables refreshing; any non-null value, including an empty
        // one, enables it.
        mRootView.setRefreshEnabled(mRootView.getBulletinSearch() != null);
    }

    public void receiveEvent(BaseEvent baseEvent) {
        super.receiveEvent(baseEvent);
        if (baseEvent.getType() == EventBusTags.TAG_LOCATION) {
            EventBusUtil.postMessage("", EventBusTags.TAG_REFRESH_NEWS_AND_WEATHER);
            requestRefreshData();
        }
    }

    private int currentPage = 1;
}
