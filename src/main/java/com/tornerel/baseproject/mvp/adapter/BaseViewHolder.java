/*
 * Holder type shared by the package's adapters, adding only a click-duration constant to the
 * library view holder.
 */
package com.tornerel.baseproject.mvp.adapter;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * 点击事件耗时
     */
    public static final int CLICK_DURATION = 1;


}
