package com.tornerel.baseproject.mvp.fragment;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;

/**
 * 自定义默认Fragment
 * 标记:
 * <p>
 * 封装预留接口
 * <p>
 * 兼容不带刷新的Fragment写法
 */
public abstract class BaseExtendableFragment<P extends BasePresenter> extends BaseFragment<P> {
    /********************************************由可扩展Fragment实现*************************************************/

    /**
     * //采用懒加载方式
     * public void onFirstUserInvisible()
     * <p>
     * //和 setUserVisibleHint 一起解决 ViewPage使用初始化的问题
     * public void onUserVisible()
     * <p>
     * //和 setUserVisibleHint 一起解决 ViewPage使用初始化的问题
     * public void onUserInvisible()
     * <p>
     * //接收event的回调
     * protected void receiveEvent(BaseEvent event)
     * <p>
     * // fragment可以由外部传数据，更细类型
     * public void updateUI(int type, Object data)
     */


    /********************************************由可扩展Fragment实现*************************************************/
}
