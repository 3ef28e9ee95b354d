/*
 * Shows a full-screen two-button popup and forwards button taps to a LogListener. The constructor
 * gives each button its own anonymous handler, which calls the listener directly. The class's own
 * onClick is not attached to either button, so those handlers are the path every tap takes. The
 * title and message views are looked up but keep whatever text the layout defines.
 */
package com.tornerel.earthquakewarn.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;

public class LogPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    private View contentView;

    private LogListener listener;

    TextView confirmButton;
    TextView cancelButton;

    public LogPopup(Context context, LogListener listener) {
        super(context);
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131493032, null);

        TextView titleView = (TextView) contentView.findViewById(R.id.tv_popup_title);
        TextView messageView = (TextView) contentView.findViewById(R.id.tv_popup_message);
        confirmButton = (TextView) contentView.findViewById(R.id.b_alert_confirm);
        cancelButton = (TextView) contentView.findViewById(R.id.b_alert_cancel);

        // Inside these handlers the name listener resolves to the constructor parameter, not the
        // field. A later setListener call therefore does not change what the buttons call, and
        // that parameter must be non-null or a tap throws.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("popup", "2213131");
                listener.onConfirm();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        setContentView(contentView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(2131230834));
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
        setOnDismissListener(this);
    }



    public void showAtCenter(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * This changes only the field, which the button handlers do not read.
     */
    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {

    }

    public interface LogListener {

        void onConfirm();
        void onCancel();
    }


    @Override
    public void onClick(View view) {

        // The callback is chosen from contentView's id, the root of the inflated layout, rather
        // than from the view passed in. Both calls are null-checked.
        switch (contentView.getId()) {
            case R.id.b_alert_cancel:
                Log.d("popup", "1113333");
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.b_alert_confirm:
                Log.d("popup", "1112");
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            default:
                break;

        }

    }

}
