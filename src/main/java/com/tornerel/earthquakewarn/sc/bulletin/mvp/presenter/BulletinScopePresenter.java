/*
 * Keeps the bulletin receive range in step between preferences and the view's tab selection. On
 * create it selects the saved tab index; closeScope saves the currently selected index and then
 * finishes the activity. Nothing is fetched through the model.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.MapModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BulletinScopePresenter extends BasePresenter<MapModel, BulletinListView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public BulletinScopePresenter(MapModel mapModel, BulletinListView bulletinView) {
        super(mapModel, bulletinView);
    }

    public void closeScope(){
        // Saved before finish() so the chosen range persists after the activity goes away.
        AppPrefs.setBulletinReceiveRange(mRootView.getActivity(), mRootView.getTabIndex());
        mRootView.getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Runs once at creation so the tabs open on the last saved range.
        mRootView.setTabIndex(AppPrefs.getBulletinReceiveRange(mRootView.getActivity()));
    }
}
