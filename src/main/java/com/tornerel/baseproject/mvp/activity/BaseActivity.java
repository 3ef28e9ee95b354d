/*
 * Base activity for presenter-backed screens. Clicks pass through ViewClikUtil before reaching
 * viewClick. By default the activity registers with EventBus, and each non-null BaseEvent goes on
 * the main thread first to the presenter and then to the receiveEvent hook. On destroy, the
 * presenter is notified before unregistering and before the superclass tears down.
 */
package com.tornerel.baseproject.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.utils.ViewClikUtil;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter> extends com.jess.arms.base.BaseActivity<P> implements View.OnClickListener {

    public abstract void viewClick(View v);

    @Override
    public void onClick(View v) {
        // Clicks that ViewClikUtil.getFirstClick rejects are dropped and never reach viewClick.
        if (ViewClikUtil.getFirstClick(v)) {
            viewClick(v);
        }
    }

    protected int gColor(int colorId) {
        return ContextCompat.getColor(getApplicationContext(), colorId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEvent()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // instanceof is false for a null presenter, so a screen without an injected presenter
        // skips this call.
        if (mPresenter instanceof BasePresenter) {
            mPresenter.onFragmentViewDestroyed();
        }
        // This uses the same isRegisterEvent check as onCreate, so an override must return a
        // constant value or register and unregister will not pair up.
        if (isRegisterEvent()) {
            EventBusUtil.unRegister(this);
        }
        super.onDestroy();
    }

    protected void receiveEvent(BaseEvent event) {
        //非抽象
    }

    /**
     * 传递EventBus事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventReceived(BaseEvent event) {
        // Any exception from the presenter or the hook is caught and printed, so it does not
        // propagate out of EventBus delivery.
        try {
            Log.d("Activity", "on event");
            if (event == null) {
                return;
            }
            if (mPresenter instanceof BasePresenter) {
                mPresenter.receiveEvent(event);
            }
            receiveEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRegisterEvent() {
        return true;
    }

    ViewGroup getContentParent() {
        return (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * First child of the window's content container, which is the root view of the layout set as
     * content.
     */
    ViewGroup getContentLayout() {
        return (ViewGroup) getContentParent().getChildAt(0);
    }
}
