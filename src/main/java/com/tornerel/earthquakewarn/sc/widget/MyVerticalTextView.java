/*
 * A TextSwitcher that cycles through a list of strings, showing one at a time and sliding each new
 * one in vertically. A Handler created by setTextStillTime drives the loop: each tick advances
 * currentIndex, shows the text at that index modulo the list size and reposts itself after the
 * still time. startScroll, stopScroll and clearHandler do nothing until that handler exists, so
 * setTextStillTime has to come first. A click on the shown text reports its list position to the
 * registered listener.
 */
package com.tornerel.earthquakewarn.sc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class MyVerticalTextView extends TextSwitcher implements
        ViewSwitcher.ViewFactory {
    /**
     * Counts ticks rather than positions; -1 means nothing has been shown since the list was last
     * set.
     */
    private int currentIndex = -1;
    private Context context;
    private Handler handler;
    private ArrayList<String> texts;
    private OnItemClickListener onItemClickListener;
    private float textSize = 16;
    private int padding = 5;
    private int textColor = 0xff000000;

    public MyVerticalTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public MyVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        texts = new ArrayList<String>();
    }

    /**
     * Drops every pending message of any kind, which stops the loop and also discards a start that
     * hasn't run yet.
     */
    public void clearHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only makeView reads these, so they affect only text views built after this call.
     */
    public void setTextStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public void startScroll() {
        if (handler != null) {
            // Runs the first tick without delay, so the first text appears at once.
            handler.sendEmptyMessage(0);
        }
    }

    public void stopScroll() {
        // The next tick is removed at once: a queued stop would also remove a start queued after it.
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public View makeView() {
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 texts and currentIndex 4, the shown text and the reported index are both
                // 4 % 3 = 1.
                if (onItemClickListener != null && texts.size() > 0
                        && currentIndex != -1) {
                    onItemClickListener.onItemClick(currentIndex
                            % texts.size());
                }
            }
        });
        return textView;
    }

    public void setAnimTime(long animDuration) {
        // Incoming text starts animDuration pixels below and rises into place while outgoing text
        // rises by the same amount, both over animDuration ms with accelerating speed.
        Animation animationIn = new TranslateAnimation(0, 0, animDuration, 0);
        animationIn.setDuration(animDuration);
        animationIn.setInterpolator(new AccelerateInterpolator());
        Animation animationOut = new TranslateAnimation(0, 0, 0, -animDuration);
        animationOut.setDuration(animDuration);
        animationOut.setInterpolator(new AccelerateInterpolator());
        setInAnimation(animationIn);
        setOutAnimation(animationOut);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTextList(ArrayList<String> texts) {
        // Stops the loop and restarts counting, so the next startScroll shows element 0 first; the
        // list's contents are copied, so later changes to the caller's list don't reach this view.
        stopScroll();
        this.texts.clear();
        this.texts.addAll(texts);
        this.currentIndex = -1;
    }

    public void setTextStillTime(final long time) {
        // A Handler built without a Looper argument binds to the calling thread's Looper, so this
        // must run on a thread that has one, normally the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (texts.size() > 0) {
                            currentIndex++;
                            setText(texts.get(currentIndex % texts.size()));
                        }
                        // Reposts even when the list is empty, so the loop runs until stopScroll
                        // removes it.
                        handler.sendEmptyMessageDelayed(0, time);
                        break;
                }
            }
        };
    }

    public interface OnItemClickListener {
        public void onItemClick(int index);
    }
}
