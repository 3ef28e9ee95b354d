/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the model layer.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
