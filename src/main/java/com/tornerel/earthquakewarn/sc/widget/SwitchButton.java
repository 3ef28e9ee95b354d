/*
 * Draws a pill-shaped switch whose state lives in switchOn. A click flips the state, redraws, then
 * calls the listener. setChecked changes the state and redraws without calling the listener, so
 * code that restores a stored setting does not trigger the listener again.
 */
package com.tornerel.earthquakewarn.sc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换，开为蓝色、关为灰色；用户切换时通知监听，代码设置时不通知
 */
public class SwitchButton extends View {

    public interface SwitchCheckedListener {
        void onCheckedChanged(boolean check);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean switchOn;
    private SwitchCheckedListener mOnCheckedChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            switchOn = !switchOn;
            invalidate();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(switchOn);
            }
        });
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setChecked(boolean checked) {
        switchOn = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(SwitchCheckedListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setColor(switchOn ? Color.parseColor("#4281E8") : Color.parseColor("#CCCCCC"));
        // A corner radius of h/2 makes both ends full semicircles.
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is 80% of the half-height, and its centre sits h/2 from the left or
        // right edge. For example, a 100×40 view draws a knob of radius 16 at x 20 when off and x
        // 80 when on.
        float r = h / 2 - h / 10;
        canvas.drawCircle(switchOn ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
