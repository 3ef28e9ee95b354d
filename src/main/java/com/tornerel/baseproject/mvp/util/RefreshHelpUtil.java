/*
 * Binds a SmartRefreshLayout pull-to-refresh frame and a RecyclerView with a BaseQuickAdapter to a
 * BaseRefreshView, which supplies the adapter and layout manager and loads the data.
 * attachViewFromRoot must run first, because it stores the frame, list, view and adapter that the
 * other methods read through the private getters. A refresh or load-more request turns off the
 * other gesture until the view reports back through onDataActionComplete. Failures are shown in
 * the adapter's empty view, and its retry button starts a manual refresh.
 */
package com.tornerel.baseproject.mvp.util;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.IRefresh;
import com.tornerel.baseproject.mvp.adapter.AdapterEmpty;
import com.tornerel.baseproject.mvp.view.BaseRefreshView;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshHelpUtil implements IRefresh, OnRefreshListener, ScrollBoundaryDecider, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These values only need to differ from one another; fakeDisableFrame compares them with !=.
     */
    private int fake_manual = 0;
    private int fake_refresh = 1;
    private int fake_load = 2;

    /**
     * Load more is turned off unless fake is fake_load. The frame gets setEnableRefresh(false) unless fake is
     * fake_refresh. fake_manual does both.
     */
    private void fakeDisableFrame(int fake) {
        if (fake != fake_refresh) {
            if (getFrame() != null) {
                getFrame().setEnableRefresh(false);
            }
        }
        if (fake != fake_load) {
            if (getAdapter() != null) {
                getAdapter().setEnableLoadMore(false);
            }
        }
    }


    @Override
    public boolean canRefresh(View content) {
        return false;
    }

    @Override
    public boolean canLoadMore(View content) {
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load more is switched off while the pull refresh runs, so the two requests cannot
        // overlap; onDataActionComplete turns it back on.
        fakeDisableFrame(fake_refresh);
        if (getInteract() != null) {
            getInteract().onRequestRefreshData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (getInteract() != null) {
            getInteract().onRequestLoadMoreData();
        }
        // Here the view is asked for data before pull refresh is disabled, the reverse of the
        // order in onRefresh; load more itself stays enabled.
        fakeDisableFrame(fake_load);
    }

    /**
     * All four stay null until attachViewFromRoot runs; methods that use them without a null check
     * fail if they are called earlier.
     */
    private SmartRefreshLayout refreshFrame = null;
    private RecyclerView refreshView = null;
    private BaseRefreshView refreshInteract = null;
    private BaseQuickAdapter refreshAdapter = null;

    private SmartRefreshLayout getFrame() {
        return refreshFrame;
    }

    private RecyclerView getView() {
        return refreshView;
    }

    private BaseRefreshView getInteract() {
        return refreshInteract;
    }

    private BaseQuickAdapter getAdapter() {
        return refreshAdapter;
    }

    /**
     * Inflates the empty layout, wires its retry button to a manual refresh, hands it to the view
     * wrapped in an AdapterEmpty and then sets it on the given adapter. attachViewFromRoot must
     * have run, because the context comes from the stored view.
     */
    public void doSomethingWhenInitAdapter(final BaseQuickAdapter f_baseAdapter) {
        View emptyView = LayoutInflater.from(getInteract().getContext()).inflate(R.layout.brvah_quick_view_empty, null);
        emptyView.findViewById(R.id.tv_failed_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manualRefresh();
            }
        });

        getInteract().iWant2SetupAdapterEmptyView(new AdapterEmpty(emptyView));
        f_baseAdapter.setEmptyView(emptyView);

    }

    private void toggleEmptyStatus(int status){
        if (null != getAdapter()){
            AdapterHelpUtil.toggleEmptyStatus(getAdapter(), status);
        }
    }


    private void manualRefresh() {
        // Both gestures are turned off so the user cannot start a second request while this one
        // runs.
        fakeDisableFrame(fake_manual);
        // show the loading state in the empty view
        toggleEmptyStatus(AdapterStatus.LOADING);
        getInteract().onRequestRefreshData();
    }

    /**
     * Only resetAdapter reads this flag; it starts true, and this class neither changes it nor
     * sets it from the autoLoad argument of attachViewFromRoot.
     */
    boolean isAutoLoadData = true;

    @Override
    public void attachViewFromRoot(View rootView, BaseRefreshView refreshView, boolean autoLoad) {
        refreshFrame = rootView.findViewById(R.id.global_refresh_frame);
        // The refreshView parameter hides this field, hence the this. prefix; the next line
        // assigns the BaseRefreshView parameter.
        this.refreshView = rootView.findViewById(R.id.global_refresh_view);
        refreshInteract = refreshView;
        refreshAdapter = refreshInteract.getRecyclerAdapter();
        getView().setLayoutManager(getInteract().getLayoutManager());

        getFrame().setOnRefreshListener(this);
        // Load more on the frame stays off; paging runs through the adapter's own load-more
        // listener instead.
        getFrame().setEnableLoadMore(false);

        if (getInteract().canLoadMore()) {
            // This class registers itself for paging only when the view reports canLoadMore.
            getAdapter().setOnLoadMoreListener(this, getView());
        }
        if (autoLoad) {
            manualRefresh();
        }
    }

    /**
     * Re-binds the current adapter, layout manager and listeners.
     */
    public void resetAdapter(){
        // Keeps the frame and list found when attaching and picks up whichever adapter the view
        // returns now, so attachViewFromRoot must have run first.
        refreshAdapter = refreshInteract.getRecyclerAdapter();
        getView().setLayoutManager(getInteract().getLayoutManager());

        getFrame().setOnRefreshListener(this);
        getFrame().setEnableLoadMore(false);

        if (getInteract().canLoadMore()) {
            getAdapter().setOnLoadMoreListener(this, getView());
        }
        if (isAutoLoadData) {
            manualRefresh();
        }
    }

    @Override
    public void refreshComplete() {
        if (getFrame() != null)
            getFrame().finishRefresh();
    }

    @Override
    public void loadMoreComplete() {
        // Unlike refreshComplete there is no null check, so these adapter calls need
        // attachViewFromRoot to have run first.
        getAdapter().loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        getAdapter().loadMoreEnd();
    }

    @Override
    public void refreshError() {
        if (getFrame() != null)
            getFrame().finishRefresh();
        // A failed refresh shows the failed panel, and its retry button calls manualRefresh.
        toggleEmptyStatus(AdapterStatus.FAILED);
    }

    @Override
    public void loadMoreError() {
        getAdapter().loadMoreFail();
    }

    @Override
    public void onDataActionComplete(boolean refresh, boolean emptyOK) {
        // Pull refresh is restored only after a refresh, using the value canRefresh returns at
        // this moment.
        if (refresh && getFrame() != null) {
            getFrame().setEnableRefresh(getInteract().canRefresh());
        }
        // With canLoadMore true and emptyOK false, load more is enabled; with emptyOK true it is
        // disabled.
        getAdapter().setEnableLoadMore(getInteract().canLoadMore() && !emptyOK);

        // Example: canLoadMore true, fakeLoadMoreEndVisible true and emptyOK true; the line above
        // disables load more, then this block enables it again and marks it as ended.
        if (getInteract().canLoadMore() && getInteract().fakeLoadMoreEndVisible() && emptyOK) {
            // re-enable load more so the "load more end" footer is shown
            getAdapter().setEnableLoadMore(true);
            getAdapter().loadMoreEnd();
        }
    }


    /**
     * Before attachViewFromRoot the frame is null, so nothing happens.
     */
    public void setRefreshFrameBackgroundRes(int backgroundRes) {
        if (getFrame() != null)
            getFrame().setBackgroundResource(backgroundRes);
    }
}
