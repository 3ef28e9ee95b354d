/*
 * A ViewPager whose touch handling is switched off by a flag. While the flag is set, it neither
 * intercepts nor consumes touches, so child views still get them and pages change only through
 * setCurrentItem.
 */
package com.tornerel.baseproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动翻页的 ViewPager；禁止时只能由代码切换页面
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so swiping works until setNoScroll(true) is called.
     */
    private boolean noScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit skips the super call entirely, so the pager's drag tracking is not updated
        // while swiping is disabled.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
