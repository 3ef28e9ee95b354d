/*
 * Loads the early-warning list for a refreshable view, sending the base presenter's page and page
 * size with the stored longitude and latitude and the view's search value. After each request,
 * pull-to-refresh stays enabled only while that search value is non-null. Any location event
 * reloads the list through requestRefreshData.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class EqWarnPresenter
        extends BaseRefreshPresenter<EarlywarningModel, EarlywarningView> {
    RxErrorHandler errorHandler;

    public EqWarnPresenter(EarlywarningModel model, EarlywarningView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        request(mModel.getEarlywarningList(
                queryParams.getRequestPage(), queryParams.getSizePerPage(),
                currentPage, AppPrefs.getLongitude(mRootView.getContext()), AppPrefs.getLatitude(mRootView.getContext()),
                mRootView.getEarlywarningSearch()), -0x1000000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestComplete(int type) {
        super.onRequestComplete(type);
        // An empty search value still counts as present; only null disables refreshing.
        mRootView.setRefreshEnabled(mRootView.getEarlywarningSearch() != null);
    }

    public void receiveEvent(BaseEvent baseEvent) {
        super.receiveEvent(baseEvent);
        if (baseEvent.getType() == EventBusTags.TAG_LOCATION) {
            // Unlike the bulletin list, no news-and-weather refresh is posted here.
            requestRefreshData();
        }
    }

    private int currentPage = 1;
}
