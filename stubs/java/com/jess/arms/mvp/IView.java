/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the view layer. Loading
 * and closing have empty defaults; a message shows in a Snackbar unless the view shows it itself.
 */
package com.jess.arms.mvp;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    default void killMyself() {
    }
}
