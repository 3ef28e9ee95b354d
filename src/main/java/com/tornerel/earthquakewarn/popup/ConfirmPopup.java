/*
 * Shows a full-screen confirmation popup with a title, an HTML-rendered message and one or two
 * buttons, and forwards taps to a ConfirmListener. It follows the same flow as the alert popup but
 * inflates its own layout. The constructor fills the views and wires both buttons to onClick, then
 * showAtCenter displays it. Closing is left to the listener, because a tap only reports which
 * button was pressed.
 */
package com.tornerel.earthquakewarn.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;

public class ConfirmPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    TextView titleView;
    TextView messageView;
    TextView confirmButton;
    TextView cancelButton;
    /**
     * Read only in the constructor: when true, only the cancel button stays visible and its label
     * becomes "Close".
     */
    boolean singleButton;
    private View contentView;

    private ConfirmListener listener;

    public ConfirmPopup(Context context, String title, String message, ConfirmListener listener, boolean singleButton) {
        super(context);
        this.listener = listener;
        this.singleButton = singleButton;

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131493028, null);

        titleView = (TextView) contentView.findViewById(R.id.tv_popup_title);
        messageView = (TextView) contentView.findViewById(R.id.tv_popup_message);

        confirmButton = (TextView) contentView.findViewById(R.id.b_alert_confirm);
        cancelButton = (TextView) contentView.findViewById(R.id.b_alert_cancel);
        titleView.setText(title);

        // Html.fromHtml turns tags in the message into styled text, so plain text containing angle
        // brackets may be altered.
        messageView.setText(Html.fromHtml(message));

        // In single-button mode the visible button still reports onCancel, never onConfirm.
        if (this.singleButton) {
            confirmButton.setVisibility(View.GONE);
            cancelButton.setText("关闭");
        }

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        setContentView(contentView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        // Both dimensions match the parent so the dim background fills the screen around the
        // dialog layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(2131230834));
        // This call replaces the drawable set on the previous line. The colour is black at alpha
        // 0x4D, roughly 30 percent.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
        setOnDismissListener(this);
    }

    public void showAtCenter(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Implementers decide what each answer does and whether to dismiss the popup.
     */
    public interface ConfirmListener {

         void onConfirm();
         void onCancel();
    }


    @Override
    public void onClick(View v) {

        // Dispatch is by the id of the tapped view. A null listener turns both taps into no-ops.
        switch (v.getId()) {
            case R.id.b_alert_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.b_alert_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            default:
                break;

        }

    }

}
