/*
 * Drives pull-to-refresh and load-more over one shared QueryParams. requestRefreshData moves to
 * the first page and requestLoadMoreData advances, then both call the subclass's getAdapterData.
 * Only replies under Constants.NetRequetFlag.DATA_REFRESH change the list. On success the page is
 * committed, the adapter's data is replaced or appended, and the view learns whether loading has
 * ended. On failure the query is rolled back and the matching refresh or load-more error is shown.
 */
package com.tornerel.baseproject.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.Constants;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.util.AdapterHelpUtil;
import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.baseproject.network.exception.ApiException;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的 Presenter：getAdapterData 以 Constants.NetRequetFlag.DATA_REFRESH 请求一页，
 * 结果写入列表；是否还有下一页按返回的总条数判断
 */
public abstract class BaseRefreshPresenter<M extends IModel, V extends BaseRefreshView> extends BasePresenter<M, V> {

    /**
     * Holds the paging state carried from one request to the next; getQuery returns this same
     * instance.
     */
    private final QueryParams mQuery = new QueryParams();

    public BaseRefreshPresenter(M model, V rootView) {
        super(model, rootView);
    }

    protected abstract void getAdapterData(QueryParams queryParams);

    public QueryParams getQuery() {
        return mQuery;
    }

    public void requestRefreshData() {
        mQuery.firstPage();
        getAdapterData(mQuery);
    }

    public void requestLoadMoreData() {
        mQuery.nextPage();
        getAdapterData(mQuery);
    }

    @Override
    public void onDataSuccess(int requestCode, BaseResponse baseResponse) {
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            // Stored here because request calls onDataSuccess before onDataOOrLSuccess, so
            // isArriveTotalNum below already sees the new total.
            mQuery.setTotalNum(baseResponse.getTotalNum());
            // Null data would skip onDataOOrLSuccess in request, so an empty list is sent instead
            // and the view still ends its refresh or load-more.
            if (baseResponse.getData() == null) {
                onDataOOrLSuccess(requestCode, new ArrayList<>());
                return;
            }
        }
        super.onDataSuccess(requestCode, baseResponse);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDataOOrLSuccess(int requestCode, Object bean) {
        if (requestCode != Constants.NetRequetFlag.DATA_REFRESH) {
            return;
        }
        // Unchecked cast: data of a DATA_REFRESH request must be a List, otherwise
        // ClassCastException is thrown here.
        List list = (List) bean;
        // Mode is read before commitPage so the branch below follows the request that just
        // finished.
        boolean refresh = mQuery.isRefreshMode();
        mQuery.commitPage();
        boolean hasMore = mQuery.isArriveTotalNum();
        BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();
        if (refresh) {
            adapter.setNewData(list);
            // An empty first page switches the adapter to its empty status instead of showing a
            // blank list.
            if (list.isEmpty()) {
                AdapterHelpUtil.toggleEmptyStatus(adapter, AdapterStatus.EMPTY);
            }
            mRootView.refreshComplete();
        } else {
            adapter.addData(list);
            // The same flag chooses loadMoreComplete or loadMoreEnd here and, negated, is the
            // second argument to onDataActionComplete.
            if (hasMore) {
                mRootView.loadMoreComplete();
            } else {
                mRootView.loadMoreEnd();
            }
        }
        // Reached for both refresh and load-more, after the adapter has its new data.
        mRootView.onDataActionComplete(refresh, !hasMore);
    }

    @Override
    public void onErrorData(int requestCode, ApiException ex) {
        // Super first, so network failures still reach the global handler even for other request
        // codes.
        super.onErrorData(requestCode, ex);
        if (requestCode != Constants.NetRequetFlag.DATA_REFRESH) {
            return;
        }
        boolean refresh = mQuery.isRefreshMode();
        // Mode is read before rollbackPage, as on the success path, so the matching error callback
        // is chosen.
        mQuery.rollbackPage();
        if (refresh) {
            mRootView.refreshError();
        } else {
            mRootView.loadMoreError();
        }
    }

    @Override
    public void requestEnd(int requestCode) {
        super.requestEnd(requestCode);
        // Page requests get onRequestComplete after either outcome, since requestEnd follows both
        // success and error.
        if (requestCode == Constants.NetRequetFlag.DATA_REFRESH) {
            onRequestComplete(requestCode);
        }
    }

    /**
     * 一页请求结束（成功或失败）后调用
     */
    public void onRequestComplete(int type) {
    }
}
