/*
 * Shows a full-screen notice that an earlier earthquake early warning has been cancelled. The text
 * is built from an Earlywarning's place name, magnitude, intensity and amendment text. The
 * intensity picks a colour level that appears in the sentence. Either the close button or the icon
 * dismisses the popup.
 */
package com.tornerel.earthquakewarn.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;

public class EarlywarningPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    ImageView iconView;
    TextView messageView;

    Button closeButton;

    private View contentView;

    public EarlywarningPopup(Context context, Earlywarning earlywarning) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131492980, null);

        iconView = (ImageView) contentView.findViewById(R.id.iv_popup_icon);
        messageView = (TextView) contentView.findViewById(R.id.tv_popup_notice);

        closeButton = (Button) contentView.findViewById(R.id.b_alert_confirm);

        String level = null;

        // Intensity arrives as a string, and a value that is not an integer makes Integer.valueOf
        // throw, so the constructor fails. The bands are: below 3 blue, 3 to 4 yellow, 5 to 6
        // orange, 7 and up red. For example, intensity "5" gives orange. Every integer falls into
        // one band, so level is never left null.
        int magnitude = Integer.valueOf(earlywarning.getIntensity());
        if (magnitude < 3) {
            level = "蓝";
        } else if (3 <= magnitude && magnitude < 5) {
            level = "黄";
        } else if (5 <= magnitude && magnitude < 7) {
            level = "橙";
        } else if (magnitude >= 7) {
            level = "红";
        }

        // The sentence gives the place, the magnitude, the colour-level warning and the amendment
        // text. It ends by saying the warning is now cancelled and not to panic.
        messageView.setText("由中国地震预警网发布的"+earlywarning.getPlaceName() + earlywarning.getMagnitude() + "级地震" +
                level + "色地震预警为" + earlywarning.getAmendMsg() +"，现予以取消，请勿惊慌！");

        iconView.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        setContentView(contentView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the other popups this one is not focusable, so it does not take key input and the
        // Back key does not reach it.
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(2131230834));
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
        setOnDismissListener(this);
    }

    public void showAtCenter(Activity activity) {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.b_alert_confirm:
            case R.id.iv_popup_icon:
                dismiss();
                break;

            default:
                break;

        }

    }

}
