/*
 * Drives the bulletin detail screen. On ON_CREATE it takes a bulletin and an event id from the
 * view and shows any bulletin already present on the map. When an event id is given, it also
 * fetches a fresh copy, and it cancels the bulletin notification two seconds later. The shared
 * bulletin field is set by the view or by the fetch, and map display, product tags and sharing all
 * read it. Feedback and product-tag requests go through the base class request helper with codes 2
 * and 1, and only code 1 is acted on in onDataOOrLSuccess.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.LatLng;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinModel;
import com.tornerel.earthquakewarn.sc.utils.NotifyUtils;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BulletinInfoPresenter extends BasePresenter<BulletinModel, BulletinMapView> {
    /**
     * This class's own copy of the handler, used by its ErrorHandleSubscribers and cleared in
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    private Bulletin bulletin; //手机端直接传入
    private String eventId; //或者通过接口传入

    private Disposable timerDisposable;

    /**
     * Injected share payload; shareBulletin overwrites its URL on every share.
     */
    WechatShareModel wechatShareModel;

    private void scheduleNotify() {
        // Emits once after two seconds; the subscription is added to the presenter's disposables
        // and bound to the view's lifecycle, so it does not fire after the view ends.
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long result) {
                        // Clears the bulletin notification once the screen has been open for two
                        // seconds.
                        new NotifyUtils(mRootView.getContext()).cancelNotification(NotifyUtils.NotifyID.BULLETIN);

                    }
                });
    }

    public BulletinInfoPresenter(BulletinModel bulletinModel, BulletinMapView bulletinView) {
        super(bulletinModel, bulletinView);
    }

    /**
     * Shows the current bulletin and centres the map on it. From onCreate the bulletin may still
     * be null; the view then receives null and the map step returns early.
     */
    private void showBulletin(){
        ///显示详情
        mRootView.showBulletin(bulletin);
        ///地图点移动, 动画
        showBulletinOnMap();
        ///清理地图上其他数据
        mRootView.resetZoom();
    }

    /**
     * 根据地震震级显示在地图上
     */
    public void showBulletinOnMap(){
        // Nothing to place until the view or loadBulletin supplies a bulletin.
        if(bulletin == null)
            return;
        LatLng latLng = new LatLng(bulletin.getLatitude(), bulletin.getLongitude());

        // The magnitude goes to moveCamera with the point; a 5.2 event at (30.6, 104.1) becomes
        // moveCamera(LatLng(30.6, 104.1), 5.2).
        double x = bulletin.getMagnitude();
        mRootView.moveCamera(latLng, x);
        mRootView.addMarker(latLng);
        if(timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }

    /**
     * 提交问题反馈
     */
    public void requestEvent(String id, String result){
        // Code 2 is not handled in onDataOOrLSuccess, so this class reacts to feedback only
        // through requestEnd.
        request(mModel.submitFeedback(id, result), 2);
    }

    public void loadBulletin(){
        // With no event id there is nothing to fetch, and the bulletin supplied by the view stays
        // as shown.
        if(TextUtils.isEmpty(eventId))
            return;
        // The empty id makes the model omit the id key, so the lookup is by event id alone.
        mModel.getBulletinDetail("", eventId)
                .doOnSubscribe(disposable  -> addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Bulletin>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Bulletin> data) {
                        // An empty payload keeps the current bulletin instead of blanking the
                        // view.
                        if(data.getData() == null)
                            return;
                        // Replaces any bulletin passed in by the view and redraws the details and
                        // the map.
                        bulletin = data.getData();
                        showBulletin();
                    }
                });
    }

    /**
     * Needs bulletin to be set, either by the view or by loadBulletin. mRootView.showLoading() is
     * called here and mRootView.hideLoading() is called in requestEnd.
     */
    public void loadProductTags(){
        mRootView.showLoading();
        // Code 1 routes the returned list to showProductTags in onDataOOrLSuccess.
        request(mModel.getProductTags(bulletin.getEventId()), 1);
    }

    public void shareBulletin(){
        // The bulletin's share path is placed in the link with isAPP=true appended, so bulletin
        // must be set first.
        wechatShareModel.setUrl("http://203.0.113.10:8002/"+bulletin.getShareURL()+"&isAPP=true");
        // The platform is registered on every share, just before the page is sent to the Friend
        // target.
        WechatShareTools.register(mRootView.getContext());
        WechatShareTools.shareWebpage(wechatShareModel, WechatShareTools.SharePlace.Friend);
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object data) {
        if(1 == requestCode){
            // The cast relies on code 1 being used only by loadProductTags, whose call yields a
            // List<ProductTag>.
            mRootView.showProductTags((List<ProductTag>) data);
        }
    }

    @Override
    public void requestEnd(int requstCode) {
        super.requestEnd(requstCode);
        // Runs for every request code, including feedback, for which this class never showed a
        // loader.
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is released after the base teardown has run.
        this.errorHandler = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        bulletin = mRootView.getBulletin();
        eventId = mRootView.getEventId();
        showBulletin();
        loadBulletin();
        scheduleNotify();
    }
}
