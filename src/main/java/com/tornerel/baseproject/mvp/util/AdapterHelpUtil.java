/*
 * Helpers for a BaseQuickAdapter's empty view. One sizes the empty view to the space left below
 * the header once layout has run. The other shows at most one of its failed, loading or nothing
 * panels for a status code. resizeAdapterEmptyView reads the empty view straight away, so the
 * empty view must be set on the adapter before it is called.
 */
package com.tornerel.baseproject.mvp.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;

public class AdapterHelpUtil {

    /**
     * Waits for a global layout pass so the header has a measured height, then sets the empty
     * view's height to parentHeight minus that height; for example, parentHeight 1200 and a 300 px
     * header give 900.
     */
    public static void resizeAdapterEmptyView(final BaseQuickAdapter adapter, final int parentHeight) {
        adapter.getEmptyView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs only once; the setLayoutParams call
                // below requests another layout pass that would otherwise call it again.
                ApiUtil.removeGlobalLayoutListener(adapter.getEmptyView().getViewTreeObserver(), this);
                int headerHeight = adapter.getHeaderLayout().getHeight();
                int[] headLoc = new int[2];
                adapter.getHeaderLayout().getLocationOnScreen(headLoc);
                ViewGroup.LayoutParams layoutParams = adapter.getEmptyView().getLayoutParams();
                // empty view fills the space left below the header
                layoutParams.height = parentHeight - headerHeight;
                adapter.getEmptyView().setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * status: AdapterStatus.EMPTY, LOADING or FAILED
     */
    public static void toggleEmptyStatus(BaseQuickAdapter adapter, int status){
        // When no empty view is set nothing changes.
        if (null != adapter.getEmptyView()){
            // The inflated empty view must contain all three ids, because the setVisibility calls
            // below use the lookups without a null check.
            View emptyFailed = adapter.getEmptyView().findViewById(R.id.ly_empty_failed);
            View emptyLoading = adapter.getEmptyView().findViewById(R.id.ly_empty_loading);
            View emptyNothing = adapter.getEmptyView().findViewById(R.id.ly_empty_noting);
            if (status == AdapterStatus.FAILED){
                emptyFailed.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so a hidden panel keeps its space in the layout.
                emptyFailed.setVisibility(View.INVISIBLE);
            }
            if (status == AdapterStatus.LOADING){
                emptyLoading.setVisibility(View.VISIBLE);
            }else {
                emptyLoading.setVisibility(View.INVISIBLE);
            }
            if (status == AdapterStatus.EMPTY){
                emptyNothing.setVisibility(View.VISIBLE);
            }else {
                emptyNothing.setVisibility(View.INVISIBLE);
            }
        }

    }
}
