/*
 * Loads the first-aid list page by page for a refreshable list view. The base refresh presenter
 * supplies the requested page and page size, and getAdapterData turns them into a model call whose
 * result goes back to the base class under the tag -0x1000000.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DpFirstAidPresenter extends BaseRefreshPresenter<FirstAidModel, FirstAidView> {

    RxErrorHandler errorHandler;

    public DpFirstAidPresenter(FirstAidModel model, FirstAidView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        request(mModel.getFirstAidList(queryParams.getRequestPage(), queryParams.getSizePerPage()), -0x1000000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void receiveEvent(BaseEvent baseEvent) {
        super.receiveEvent(baseEvent);
    }
}
