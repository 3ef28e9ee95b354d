/*
 * Refreshable list fragment: afterViewInflate hands the root view, this fragment and the auto-load
 * flag to a RefreshHelpUtil. Refresh and load-more requests go to the presenter, and the
 * completion and error methods forward to the helper. The adapter is built lazily by
 * getRecyclerAdapter from createAdapterIfNoExist, bound to the layout's RecyclerView, and rebuilt
 * after reSetAdapter or after the view is recreated.
 */
package com.tornerel.baseproject.mvp.fragment;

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

/*
 * 自定义默认Fragment刷新文件带封装, 默认事件处理封装
 *
 * 标记:
 *
 * 必须实现 要继承BaseRefreshFragment则必须实现继承父类的 public abstract void viewClick(View view)
 * 以及 createAdapterIfNoExist(); // 可以为null
 */
public abstract class BaseRefreshFragment<P extends BaseRefreshPresenter> extends BaseExtendableFragment<P> implements BaseRefreshView {

    /**
     * Null until the first getRecyclerAdapter call and again after onDestroyView, so the next call
     * builds and binds an adapter for the new view.
     */
    BaseQuickAdapter baseRecyclerAdapter;

    /**
     * One helper per fragment instance, kept across view recreation; all refresh and load-more
     * state changes pass through it.
     */
    RefreshHelpUtil defaultEvent = new RefreshHelpUtil();

    /**
     * Set by reSetAdapter and cleared by getRecyclerAdapter once it rebuilds.
     */
    boolean isResetAdapter = false;

    /**
     * 提前配置，无需再次配置
     *
     * @param savedInstanceState
     */
    @Override
    protected final void afterViewInflate(Bundle savedInstanceState) {
        // Final so subclasses cannot replace the wiring; runs after initView assigns mRootView, so
        // the helper receives the inflated root.
        defaultEvent.attachViewFromRoot(mRootView, this, isAutoLoadata());
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 由自己的逻辑处理，设置判断条件
     *
     * @return
     */
    @Override
    public boolean canLoadMore() {
        return true;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }


    /**
     * 默认内容可更改***************************************************
     */

    @Override
    public void showLoading() {
    }

    /**
     * 由data设置当加载更多结束是否显示加载更多完毕视图
     *
     * @return
     */
    @Override
    public boolean visibleLoadMoreEnd() {
        return true;
    }

    /**
     * 是否设置loadMore加载更多的loadMoreEnd为加载完毕状态（刷新到达队尾时网络请求 -> loadLoadEnd()）
     *
     * @return
     */
    @Override
    public boolean fakeLoadMoreEndVisible() {
        return false;
    }

    /**
     * 获取布局
     *
     * @return
     */
    @Override
    protected int getContentView() {
        // getRefreshFrame and getRefreshView look up global_refresh_frame and global_refresh_view,
        // so an overriding layout must keep both ids.
        return R.layout.default_refresh_layout;
    }

    /**
     * 获取布局管理器 有些状况会需要GridLayoutManager
     *
     * @return
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new manager on every call; override to return a grid layout where needed.
        return new LinearLayoutManager(getContext());
    }


    public QueryParams getQueryParams() {
        // Needs the injected presenter; before injection mPresenter is null.
        return mPresenter.getQuery();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // 首次创建时
        if (baseRecyclerAdapter == null) {
            // createAdapterIfNoExist may return null; then nothing is bound, null is returned, and
            // the next call tries again.
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                // Binding also sets it as the RecyclerView's adapter in this library; the helper
                // then configures it.
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
        }
        // 重新创建
        if (isResetAdapter) {
            // If a reset is pending on the first call, both blocks run and createAdapterIfNoExist
            // is called twice, the second adapter replacing the first.
            baseRecyclerAdapter = createAdapterIfNoExist();
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.bindToRecyclerView(getRefreshView());
                defaultEvent.doSomethingWhenInitAdapter(baseRecyclerAdapter);
            }
            // Cleared even when the rebuilt adapter is null, so the next call falls back to the
            // first-creation branch.
            isResetAdapter = false;
        }
        return baseRecyclerAdapter;
    }

    /**
     * 默认内容可更改***************************************************
     */

    /**
     * 获取刷新
     *
     * @return
     */
    protected SmartRefreshLayout getRefreshFrame() {
        return (SmartRefreshLayout) mRootView.findViewById(R.id.global_refresh_frame);
    }

    /**
     * 获取刷新的items
     *
     * @return
     */
    protected RecyclerView getRefreshView() {
        return (RecyclerView) mRootView.findViewById(R.id.global_refresh_view);
    }

    /**
     * 获取item控件的点击事件
     *
     * @param clickViewId
     */
    @Override
    public void itemClick(int clickViewId) {
    }

    /**
     * 设置了要使用空view,就必须自定义
     *
     * @param empty
     */
    @Override
    public void iWant2SetupAdapterEmptyView(AdapterEmpty empty) {
    }

    public boolean isAutoLoadata() {
        // Read in afterViewInflate when the helper is attached, so changing the answer later does
        // not affect the current view.
        return true; // 默认自动请求数据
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
    public void longClick(long id) {

    }


    @Override
    public void onDataActionComplete(boolean success, boolean hasMoreData) {
        defaultEvent.onDataActionComplete(success, hasMoreData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the next getRecyclerAdapter binds a fresh adapter to the
        // recreated RecyclerView.
        baseRecyclerAdapter = null;
    }

    /**
     * desc. 加载更多时的网络请求
     */
    @Override
    public void onRequestLoadMoreData() {
        // Load-more requests go to the presenter; results come back through loadMoreComplete,
        // loadMoreEnd or loadMoreError.
        mPresenter.requestLoadMoreData();
    }

    /**
     * desc. 刷新时的网络请求
     */
    @Override
    public void onRequestRefreshData() {
        // Refresh requests go to the presenter; results come back through refreshComplete or
        // refreshError.
        mPresenter.requestRefreshData();
    }

    public void reSetAdapter() {
        // Only marks the reset and resets the helper; the new adapter is built on the next
        // getRecyclerAdapter call.
        isResetAdapter = true;
        defaultEvent.resetAdapter();
    }

    @Override
    public void refreshComplete() {
        defaultEvent.refreshComplete();
    }

    @Override
    public void refreshError() {
        defaultEvent.refreshError();
    }

}
