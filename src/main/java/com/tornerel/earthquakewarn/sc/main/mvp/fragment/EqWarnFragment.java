/*
 * Shows a refreshable list of earthquake early warnings, backed by a presenter that Dagger
 * injects. A parent fragment loads it by calling updateUI with REFRESH_WARN_FRAGMENT and a
 * SearchBean filter, which getEarlywarningSearch hands back. Event-bus messages also trigger
 * reloads. A chosen warning goes to showEarlywarning, which picks a popup or a detail screen by
 * the warning's status. setRefreshEnabled reports refresh state up to the parent.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;
import com.tornerel.baseproject.Constants;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.mvp.fragment.BaseFragment;
import com.tornerel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.tornerel.baseproject.mvp.util.AdapterHelpUtil;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerEqWarnFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqWarnModule;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;
import com.tornerel.earthquakewarn.popup.EarlywarningPopup;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqWarnPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.adapter.EqWarnAdapter;
import com.jess.arms.di.component.AppComponent;

public class EqWarnFragment extends BaseRefreshFragment<EqWarnPresenter> implements EarlywarningView {
    /**
     * Holds the filter from the last REFRESH_WARN_FRAGMENT update. It stays null until one
     * arrives, and event-bus reloads leave it as it is.
     */
    SearchBean searchBean;

    // Builds the Dagger component and injects this fragment
    @Override
    public void setupFragmentComponent(AppComponent parent) {
        DaggerEqWarnFragmentComponent.builder().setAppComponent(parent).setModule(new EqWarnModule(this)).build().inject(this);
    }

    public static EqWarnFragment newInstance() {
        return new EqWarnFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        // Unlike the bulletin list, this fragment supplies its own content view resource.
        return 2131492948;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // The adapter gets this fragment and a fixed resource id.
        return new EqWarnAdapter(this, 2131492959);
    }

    @Override
    public void showEarlywarning(Earlywarning earlywarning) {
        // A warning with status 2 is shown in an EarlywarningPopup centred over the host activity.
        // Every other status opens EarlyWarningActivity with the whole warning object.
        if(earlywarning.getStatus() == 2){
            new EarlywarningPopup(getContext(), earlywarning)
                    .showAtCenter(getActivity());
        }else{
            EarlyWarningActivity.start(getContext(), earlywarning);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Reported to the parent BaseFragment under IS_SHOW_EQ_CLOSE. A fragment without such a
        // parent drops the call.
        if (getParentFragment() != null && getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).updateUI(Constants.UpdateUiFlag.IS_SHOW_EQ_CLOSE, enabled);
        }
    }

    @Override
    public SearchBean getEarlywarningSearch() {
        return searchBean;
    }

    @Override
    public void updateUI(int flag, Object args) {
        // The base class handles every flag first; only REFRESH_WARN_FRAGMENT is acted on below.
        super.updateUI(flag, args);
        if (Constants.UpdateUiFlag.REFRESH_WARN_FRAGMENT == flag) {
            // The cast throws ClassCastException for anything other than a SearchBean or null, and
            // null clears the filter.
            searchBean = (SearchBean) args;
            // Load from scratch when the list is empty, otherwise refresh it
            if (null == getRecyclerAdapter() || null == getRecyclerAdapter().getData() || getRecyclerAdapter().getData().size() <= 0) {
                System.out.println("dddddddddddddddddddddddddddddyyy SearchBean:2222");
                // With no rows, the presenter is asked directly and the adapter is shown in its
                // loading status.
                mPresenter.requestRefreshData();
                AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), AdapterStatus.LOADING);
            } else {
                System.out.println("dddddddddddddddddddddddddddddyyy SearchBean:1111");
                // With rows present, the refresh frame's automatic refresh runs instead and the
                // current rows are not cleared first.
                getRefreshFrame().autoRefresh();
            }
        }
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        // Base handling runs first. Only the two refresh tags below are acted on here, and every
        // other event type is ignored.
        super.receiveEvent(event);
        if (EventBusTags.TAG_REFRESH_EARLYLIST == event.getType() || EventBusTags.TAG_REFRESH_LOCATION_CITY == event.getType()) {
            // A new location city also makes news and weather reload, so that message is posted
            // before the list refresh is requested.
            if(EventBusTags.TAG_REFRESH_LOCATION_CITY == event.getType()){
                EventBusUtil.postMessage("", EventBusTags.TAG_REFRESH_NEWS_AND_WEATHER);
            }
            // Reloads straight through the presenter, without the loading status or automatic
            // refresh that updateUI uses.
            mPresenter.requestRefreshData();
        }
    }
}
