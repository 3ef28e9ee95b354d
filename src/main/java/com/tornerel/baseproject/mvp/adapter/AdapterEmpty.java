/*
 * Wraps an inflated empty-state view so callers can change its description text and logo image,
 * each looked up by a fixed child id inside it.
 */
package com.tornerel.baseproject.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerel.baseproject.R;

/**
 * 统一控制空视图
 */
public class AdapterEmpty {

    /**
     * Both setters search this root, so it must contain tv_empty_desc and iv_empty_logo or the
     * lookup returns null.
     */
    public View empty;

    public AdapterEmpty(View view){
        this.empty = view;
    }

    /**
     * 设置Empty描述文字
     * @param desc
     */
    public void setEmptyDesc(String desc){
        TextView tv = (TextView) empty.findViewById(R.id.tv_empty_desc);
        tv.setText(desc);
    }

    public void setEmptyLogo(int resId){
        ImageView iv = (ImageView) empty.findViewById(R.id.iv_empty_logo);
        iv.setImageResource(resId);
    }
}
