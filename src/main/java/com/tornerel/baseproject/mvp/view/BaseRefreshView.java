/*
 * Contract a list screen implements for RefreshHelpUtil. The screen supplies the adapter and
 * layout manager and says whether refresh and paging are allowed. It receives requests for data
 * and is told when each data action ends.
 */
package com.tornerel.baseproject.mvp.view;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornerel.baseproject.mvp.adapter.AdapterEmpty;

/*可以实现[onRequestRefreshData - onRequestLoadMoreData - canRefresh - canLoadMore]),事件回调在[onDataActionComplete]*/
public interface BaseRefreshView extends BaseView {
    void onRequestRefreshData();//必须实现

    void onRequestLoadMoreData();//必须实现

    boolean canRefresh();

    boolean canLoadMore();

    /**
     * Read only after a load that reports emptyOK; true makes the helper show the adapter's
     * load-more-end footer.
     */
    boolean fakeLoadMoreEndVisible();

    /**
     * Read on attach and again on each resetAdapter, so it may return a different adapter later.
     */
    BaseQuickAdapter<?, ? extends BaseViewHolder> getRecyclerAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    void loadMoreEnd();

    void refreshComplete();

    void loadMoreComplete();

    void refreshError();

    void loadMoreError();

    void iWant2SetupAdapterEmptyView(AdapterEmpty adapterEmpty);

    void onDataActionComplete(boolean refresh, boolean emptyOK);

    BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    void itemClick(int position);

    void longClick(long itemId);

    public boolean visibleLoadMoreEnd();
}
