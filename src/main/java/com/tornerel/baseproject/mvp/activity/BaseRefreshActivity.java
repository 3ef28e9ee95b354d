/*
 * Base activity for a pull-to-refresh list screen. It shows default_refresh_layout, and in
 * initData it attaches a RefreshHelpUtil to the window's content root, with itself as the
 * BaseRefreshView. Refresh and load-more requests are forwarded to the presenter. Completion and
 * error calls such as loadMoreEnd or refreshError are passed to the same helper. The adapter comes
 * from createAdapterIfNoExist, and subclasses adjust behaviour by overriding the boolean switches,
 * which all default to allowing refresh, load-more and automatic loading.
 */
package com.tornerel.baseproject.mvp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.adapter.AdapterEmpty;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.baseproject.mvp.util.RefreshHelpUtil;
import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshActivity<P extends BaseRefreshPresenter> extends BaseExtendableActivity<P> implements BaseRefreshView {

    /**
     * Created lazily by getRecyclerAdapter and then reused; stays null while
     * createAdapterIfNoExist returns null.
     */
    BaseQuickAdapter baseRecyclerAdapter;
    /**
     * One helper per activity; initData attaches it, and every list completion and error call is
     * delegated to it.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();

    /****************************************************************************************************************************************************************
     生命周期中间件
     ****************************************************************************************************************************************************************/
    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after the layout is set, so the content root already holds the refresh frame and
        // list; isAutoLoadata decides whether the helper performs the first load.
        defaultEvent.attachViewFromRoot(getContentParent(), this, isAutoLoadata());
    }

    /****************************************************************************************************************************************************************
     BaseRefreshView 透出的方法
     ****************************************************************************************************************************************************************/
    @Override
    public boolean canLoadMore() {              //提供回调，控制外部是否可以进行加载更多
        return true;
    }

    public boolean isAutoLoadata() {            //提供回调，控制外部是否自动进行数据加载
        return true;
    }

    @Override
    public boolean canRefresh() {               //提供回调，控制外部是否可以进行下拉刷新
        return true;
    }

    @Override
    public void loadMoreComplete() {
        defaultEvent.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        defaultEvent.loadMoreEnd();
    }

    @Override
    public void loadMoreError() {
        defaultEvent.loadMoreError();
    }

    @Override
    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    @Override
    public void refreshError() {
        defaultEvent.refreshError();
    }

    @Override
    public void onDataActionComplete(boolean isRefresh, boolean isReset) {
        defaultEvent.onDataActionComplete(isRefresh, isReset);
    }

    /****************************************************************************************************************************************************************
     BaseQuickAdapter - UI控制
     ****************************************************************************************************************************************************************/
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);  //默认的 LayoutManager
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The first call creates, binds and configures the adapter, and later calls return the
        // cached one. A null from createAdapterIfNoExist is returned as is and nothing is cached,
        // so the next call tries again.
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (null == baseRecyclerAdapter) {
                return baseRecyclerAdapter;
            }
            // Bound to global_refresh_view before the helper sees it, so the helper always gets an
            // adapter that is already attached to the list.
            baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
            defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
        }
        return baseRecyclerAdapter;
    }

    /**
     * 如果有特殊要求，可以传递一个 adapter empty 对象，用于进行 empty adapter 处理
     */
    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty value) {
    }

    /**
     * Needs mPresenter injected, or the call fails.
     */
    public QueryParams getQueryParams() {
        // Returns the presenter's own QueryParams, so page state read here is the same state the
        // presenter uses for its requests.
        return mPresenter.getQuery();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Overrides activity_default. getRefreshFrame and getRefreshView look up ids in this
        // layout, so a subclass that swaps it must keep global_refresh_frame and
        // global_refresh_view, or those lookups return null.
        return R.layout.default_refresh_layout;
    }

    /**
     * 控制 load more end view 是否可见
     */
    public boolean visibleLoadMoreEnd() {
        return true;
    }

    public boolean fakeLoadMoreEndVisible() {
        return false;
    }

    @Override
    public void onRequestRefreshData() {
        // Both request methods go straight to the presenter, which holds the QueryParams that page
        // the request.
        mPresenter.requestRefreshData();
    }

    @Override
    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    protected SmartRefreshLayout getRefreshFrame() {
        return findViewById(R.id.global_refresh_frame);
    }

    protected RecyclerView getRefreshView() {
        return findViewById(R.id.global_refresh_view);
    }

    @Override
    public void itemClick(int position) {
        //默认为非抽象
    }
}
