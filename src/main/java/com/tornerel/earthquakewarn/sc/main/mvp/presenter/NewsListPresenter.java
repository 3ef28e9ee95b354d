/*
 * Feeds a news list screen. Paged data is requested through the BaseRefreshPresenter hook
 * getAdapterData under a fixed request code, and the results are handed back to the base class.
 * loadNewsDetail requests a separate list, which is shown directly through showNaturalDisasters.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewsListPresenter extends BaseRefreshPresenter<NewsModel, NewsView> {
    public static final int REQUEST_TOPIC_CLASSIFY = 0x001;
    RxErrorHandler mErrorHandler;
    /**
     * initialPage and currentPage both start at 1. Only currentPage can change, through
     * setCurrentPage, and both are sent with every page request.
     */
    private int initialPage = 1;// 起始页

    private int currentPage = 1;// 当前页

    public NewsListPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }


    public void loadNewsDetail(int newsId) {
        request(mModel.getNaturalDisasterList(newsId), REQUEST_TOPIC_CLASSIFY);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        // -16777216 为分页列表数据的请求码
        request(mModel.getNaturalDisasterPage(queryParams.getRequestPage(), queryParams.getSizePerPage(), currentPage, initialPage), -16777216);
    }



    @Override
    public void onDataOOrLSuccess(int requestCode, Object response) {
        switch (requestCode) {
            case REQUEST_TOPIC_CLASSIFY:
                // The response is cast to a raw List. A null value, as forwarded from
                // onDataSuccess, reaches the view as null.
                mRootView.showNaturalDisasters((List) response);
                break;
            case -16777216:
                // Paged results are passed on to the base class unchanged.
                super.onDataOOrLSuccess(requestCode, response);
                break;

        }
    }

    @Override
    public void onDataSuccess(int requestCode, BaseResponse response) {
        // The base class sees every response before the cases below run.
        super.onDataSuccess(requestCode, response);
        switch (requestCode) {
            case REQUEST_TOPIC_CLASSIFY:
                // Only null data is forwarded, so showNaturalDisasters(null) runs for an empty
                // reply. Non-null data for this code is not handled in this method.
                if (response.getData() == null) {
                    onDataOOrLSuccess(requestCode, response.getData());
                }
                break;
        }
    }

    /**
     * This override and onDestroy only delegate to the base class.
     */
    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
