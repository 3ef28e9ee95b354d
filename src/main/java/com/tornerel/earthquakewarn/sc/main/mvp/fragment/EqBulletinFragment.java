/*
 * Shows a refreshable list of earthquake bulletins, backed by a presenter that Dagger injects. A
 * parent fragment drives loading by calling updateUI with REFRESH_BULLETIN_FRAGMENT and a
 * SearchBean filter. The fragment stores that filter and hands it back through getBulletinSearch.
 * A chosen entry ends in showBulletin, which opens its detail screen. Refresh state flows the
 * other way, from setRefreshEnabled up to the parent.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tornerel.baseproject.mvp.RecycleViewConstants.AdapterStatus;
import com.tornerel.baseproject.Constants;
import com.tornerel.baseproject.mvp.fragment.BaseFragment;
import com.tornerel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.tornerel.baseproject.mvp.util.AdapterHelpUtil;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerEqBulletinFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqBulletinModule;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqBulletinPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.adapter.EqBulletinAdapter;
import com.jess.arms.di.component.AppComponent;

public class EqBulletinFragment extends BaseRefreshFragment<EqBulletinPresenter> implements BulletinView {
    /**
     * Holds the filter from the last REFRESH_BULLETIN_FRAGMENT update. It stays null until one
     * arrives, and a null args value clears it again.
     */
    SearchBean searchBean;

    // Builds the Dagger component and injects this fragment
    @Override
    public void setupFragmentComponent(AppComponent parent) {
        // The module receives this fragment itself, so this fragment is the view the presenter is
        // built against.
        DaggerEqBulletinFragmentComponent.builder().setAppComponent(parent).setModule(new EqBulletinModule(this)).build().inject(this);
    }

    public static EqBulletinFragment newInstance() {
        return new EqBulletinFragment();
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // The adapter gets this fragment and a fixed resource id.
        return new EqBulletinAdapter(this, 2131492958);
    }

    @Override
    public void showBulletin(Bulletin bulletin) {
        // Only the bulletin's event id is passed to BulletinInfoActivity; the rest of the bulletin
        // object is not forwarded.
        BulletinInfoActivity.start(getContext(), bulletin.getEventId());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Passes the state to the parent as IS_SHOW_EQ_CLOSE. Nothing happens when this fragment
        // is not nested in a BaseFragment.
        if (getParentFragment() != null && getParentFragment() instanceof BaseFragment) {
            ((BaseFragment) getParentFragment()).updateUI(Constants.UpdateUiFlag.IS_SHOW_EQ_CLOSE, enabled);
        }
    }

    @Override
    public SearchBean getBulletinSearch() {
        // Returns whatever updateUI stored last, including null when no filter has been given.
        return searchBean;
    }

    @Override
    public void updateUI(int flag, Object args) {
        // The base class handles every flag first. Only REFRESH_BULLETIN_FRAGMENT is acted on
        // here, and any other flag leaves the filter untouched.
        super.updateUI(flag, args);
        if (Constants.UpdateUiFlag.REFRESH_BULLETIN_FRAGMENT == flag) {
            // The cast throws ClassCastException for anything other than a SearchBean or null.
            searchBean = (SearchBean) args;
            // Load from scratch when the list is empty, otherwise refresh it
            if (null == getRecyclerAdapter() || null == getRecyclerAdapter().getData() || getRecyclerAdapter().getData().size() <= 0) {
                // With no rows, the presenter is asked directly and the adapter is switched to its
                // loading status, so the loading state shows instead of the empty view.
                mPresenter.requestRefreshData();
                AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), AdapterStatus.LOADING);
            } else {
                // With rows already shown, the list is not cleared; the refresh frame's automatic
                // refresh runs instead.
                getRefreshFrame().autoRefresh();
            }
        }
    }

    @Override
    public void viewClick(View v) {

    }
}
