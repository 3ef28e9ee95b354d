/*
 * Base fragment that inflates getContentView, registers with the event bus while its view exists,
 * and turns lifecycle and setUserVisibleHint calls into visibility callbacks for pager pages.
 * initPrepare is reached from onActivityCreated and from the first visible hint; the first call
 * only marks the fragment prepared and later calls fire onFirstUserVisible, so lazy loading waits
 * for both the view and the page being shown. Clicks pass through ViewClikUtil before viewClick,
 * and bus events go to the presenter first, then receiveEvent.
 */
package com.tornerel.baseproject.mvp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.utils.ViewClikUtil;
import com.tornerel.baseproject.data.entity.ParentDate;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义默认Fragment
 * 标记:
 * 必须实现 要继承BaseFragment则必须实现相应的 public abstract void viewClick(View view)
 * <p>
 * 封装预留接口
 * <p>
 * getParentDate()
 * <p>
 * protected void receiveEvent(BaseEvent event)
 * <p>
 * //采用懒加载方式
 * public void onFirstUserInvisible()
 * <p>
 * public void onFirstUserVisible()
 * <p>
 * //和 setUserVisibleHint 一起解决 ViewPage使用初始化的问题
 * public void onUserVisible()
 * <p>
 * //和 setUserVisibleHint 一起解决 ViewPage使用初始化的问题
 * public void onUserInvisible()
 * <p>
 * //是否需要注册event
 * public boolean isRegisterEvent()
 * <p>
 * // fragment可以由外部传数据，更细类型
 * public void updateUI(int type, Object data)
 */

public abstract class BaseFragment<P extends BasePresenter> extends com.jess.arms.base.BaseFragment<P>
        implements View.OnClickListener {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Assigned in initView and cleared in onDestroy; subclasses find child views through it
     * between those points.
     */
    protected View mRootView = null;

    /**
     * setUserVisibleHint为true可能在 onCreateView() 之前调用
     * 标记fragment否可见
     */
    public boolean isInVisible = false;
    /**
     * 标记开始不会调用onResume方法
     */
    protected boolean isFirstResume = true;
    /**
     * 标记开始，调用setUserVisible会比onResume更快调用
     */
    private boolean isFirstVisible = true;
    /**
     * 记录页面不可见
     */
    private boolean isFirstInvisible = true;
    /**
     * 标记fragment页面是否准备完毕
     */
    private boolean isPrepared;


    /**********************************************************init*************************************************/
    /**
     * 只有当fragment创建了 View，且可见的时候才会加载
     */
    public synchronized void initPrepare() {
        // Needs two calls, from onActivityCreated and from the first visible hint, in either
        // order. E.g. a page shown before its activity is created gets isPrepared=true from the
        // hint, then fires onFirstUserVisible in onActivityCreated; a fragment never given a
        // visible hint gets one call and never fires it.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }

    }

    /**
     * Layout resource inflated by initView; must be a valid layout id.
     */
    protected abstract int getContentView();

    public ParentDate getParentDate() {
        // Null unless a subclass overrides it, so callers must handle null.
        return null;
    }
    /**********************************************************init*************************************************/

    /*********************************************************life circle******************************************************/
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment container adds the returned view; mRootView
        // is set before afterViewInflate so subclasses can use it there.
        mRootView = inflater.inflate(getContentView(), container, false);

        afterViewInflate(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lifecycle side of the two initPrepare calls; runs after super so the activity is
        // ready.
        initPrepare();
    }

    protected abstract void afterViewInflate(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so isRegisterEvent must return the same
        // value at both points to keep the calls balanced.
        if (isRegisterEvent()) {
            EventBusUtil.register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, lookups through mRootView hit null.
        mRootView = null;
    }

    @Override
    public void onDestroyView() {
        if (isRegisterEvent()) {
            EventBusUtil.unRegister(this);
        }
        //P 為 BasePresenter 時通知其 Fragment 視圖已銷毀
        if (mPresenter instanceof BasePresenter) {
            mPresenter.onFragmentViewDestroyed();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a page whose hint is true reports onUserInvisible on pause, and isInVisible becomes
        // true.
        if (getUserVisibleHint()) {
            onUserInvisible();
            isInVisible = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initPrepare and onFirstUserVisible cover the initial
        // show; later resumes report onUserVisible while the hint is true.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }

        if (getUserVisibleHint()) {
            isInVisible = false;
            onUserVisible();
        }
    }

    /*********************************************************life circle******************************************************/


    /**
     * 这个解决ViewPage的不可见初始化, 记得要在ViewPage中setUserVisibleHint
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // First true runs initPrepare, later trues onUserVisible; first false runs
        // onFirstUserInvisible, later falses onUserInvisible. E.g. a second pager page starts with
        // false (onFirstUserInvisible), swiping to it gives true (initPrepare), and swiping away
        // gives false (onUserInvisible).
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * gcolor
     */
    protected int gColor(int colorId) {
        // Resolves through the host activity's application context; getActivity is null while
        // detached, so call only when attached.
        return ContextCompat.getColor(getActivity().getApplicationContext(), colorId);
    }

    public abstract void viewClick(View view);

    @Override
    public final void onClick(View v) {
        // viewClick runs only when ViewClikUtil.getFirstClick returns true for the view; onClick
        // is final, so subclasses handle clicks in viewClick.
        if (ViewClikUtil.getFirstClick(v)) {
            viewClick(v);
        }
    }

    /***********************************************由和{@link BaseExtendableFragment}实现的空方法*********************************************/

    public boolean isRegisterEvent() {
        // Default true registers every subclass; greenrobot EventBus needs at least one @Subscribe
        // method to register, which onEventReceived provides.
        return true;
    }

    public void onFirstUserInvisible() {
    }

    public void onFirstUserVisible() {
    }

    /**
     * Fired by later visible hints and by non-first resumes while the hint is true.
     */
    public void onUserVisible() {
    }

    /**
     * Fired by later hidden hints and by pauses while the hint is true.
     */
    public void onUserInvisible() {
    }

    public void updateUI(int type, Object data) {
    }

    /**
     * 接收 EventBus 传 event
     *
     * @param event
     */
    protected void receiveEvent(BaseEvent event) {
    }


    /**
     * 接收 EventBus 事件, P 繼承 {@link BasePresenter} 時先交給 presenter 處理, 再回調 receiveEvent
     */
    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventReceived(BaseEvent event) {
        // Exceptions from the presenter or receiveEvent are caught and printed, so they do not
        // leave the bus delivery.
        try {
            Log.d("Activity", "on event");
            // Null events return before either handler sees them.
            if (event == null) {
                return;
            }
            // The presenter sees the event before receiveEvent; instanceof also skips a null
            // presenter.
            if (mPresenter instanceof BasePresenter) {
                mPresenter.receiveEvent(event);
            }
            receiveEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
