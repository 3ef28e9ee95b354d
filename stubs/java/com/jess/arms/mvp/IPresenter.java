/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the presenter layer.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
