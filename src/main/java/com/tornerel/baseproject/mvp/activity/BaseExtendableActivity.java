/*
 * Gives BaseActivity subclasses activity_default as their initView layout unless they override it.
 */
package com.tornerel.baseproject.mvp.activity;

import android.os.Bundle;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;

public abstract class BaseExtendableActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_default;
    }
}
