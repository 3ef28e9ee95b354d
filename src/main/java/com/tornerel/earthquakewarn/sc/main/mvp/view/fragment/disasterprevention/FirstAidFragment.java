/*
 * Paged first-aid list built on BaseRefreshFragment. The Dagger component injects a
 * DpFirstAidPresenter, the base class gets its adapter from createAdapterIfNoExist, and
 * showFirstAid opens a WebActivity for one entry.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.tornerel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerDpFirstAidComponent;
import com.tornerel.earthquakewarn.sc.di.module3.DpFirstAidModule;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.DpFirstAidPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.adapter.EpFirstAidAdapter;
import com.tornerel.earthquakewarn.sc.web.WebActivity;

/**
 * First-aid knowledge list, paged through the refresh base class. A tap opens the entry's page.
 */
public class FirstAidFragment extends BaseRefreshFragment<DpFirstAidPresenter> implements FirstAidView {

    public static FirstAidFragment newInstance() {
        return new FirstAidFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module is built around this fragment, which implements FirstAidView. The component
        // then injects the presenter into it.
        DaggerDpFirstAidComponent.builder().setAppComponent(appComponent).setModule(new DpFirstAidModule(this)).build().inject(this);
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        // Returns a new adapter on every call. It is given this fragment and the item_first_aid
        // row layout.
        return new EpFirstAidAdapter(this, R.layout.item_first_aid);
    }

    @Override
    public void showFirstAid(FirstAidBean firstAid) {
        // The page address joins a fixed server base with the entry's share path, and the entry's
        // title becomes the page title. A null entry throws here.
        WebActivity.luanch(getContext(), firstAid.getFirstAidTitle(), "http://203.0.113.10:8002/" + firstAid.getShareURL());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void viewClick(View v) {
    }
}
