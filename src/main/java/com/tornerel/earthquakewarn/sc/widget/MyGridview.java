/*
 * A GridView that changes only measurement: it asks for the full height of all its rows, so the
 * view can be sized to show every row at once.
 */
package com.tornerel.earthquakewarn.sc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridview extends GridView {
    public MyGridview(Context context) {
        super(context);
    }

    public MyGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 keeps the size clear of the two mode bits at the top of a
        // MeasureSpec, and with AT_MOST GridView reports the summed height of its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
