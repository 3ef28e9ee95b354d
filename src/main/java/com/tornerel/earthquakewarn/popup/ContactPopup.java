/*
 * Shows a full-screen popup listing three phone entries. Tapping an entry opens the system dialer
 * pre-filled with the number shown in that entry's text view, and the close button or icon
 * dismisses the popup. The constructor inflates the layout, looks up the rows and their number
 * labels, and routes every tap to onClick, which picks the action by view id. The numbers are
 * whatever the layout's text views hold at tap time, so changing the numbers means changing those
 * texts.
 */
package com.tornerel.earthquakewarn.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;

public class ContactPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    TextView closeButton;
    ImageView closeIcon;
    LinearLayout firstPhoneLayout;
    LinearLayout secondPhoneLayout;
    LinearLayout thirdPhoneLayout;

    TextView firstPhoneText;
    TextView secondPhoneText;
    TextView thirdPhoneText;


    private View contentView;

    /**
     * Kept so that onClick can start the dialer activity from this context.
     */
    private Context context;

    public ContactPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131493030, null);

        closeButton = (TextView) contentView.findViewById(R.id.b_alert_confirm);
        closeIcon = (ImageView) contentView.findViewById(R.id.iv_popup_icon);
        firstPhoneLayout = (LinearLayout) contentView.findViewById(R.id.layout_first_phone);
        secondPhoneLayout = (LinearLayout) contentView.findViewById(R.id.layout_second_phone);
        thirdPhoneLayout = (LinearLayout) contentView.findViewById(R.id.layout_third_phone);

        firstPhoneText  = (TextView) contentView.findViewById(R.id.popup_first_phone_tv);
        secondPhoneText  = (TextView) contentView.findViewById(R.id.popup_second_phone_tv);
        thirdPhoneText  = (TextView) contentView.findViewById(R.id.popup_third_phone_tv);


        // The whole row is clickable, not just the number text, so a tap anywhere on an entry
        // dials.
        firstPhoneLayout.setOnClickListener(this);
        secondPhoneLayout.setOnClickListener(this);
        thirdPhoneLayout.setOnClickListener(this);

        closeIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);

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

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.b_alert_confirm:
            case R.id.iv_popup_icon:
                // Both the button and the icon only dismiss; nothing is reported outside the
                // popup.
                dismiss();
                break;
            case R.id.layout_first_phone:
                // The number is read from the label at tap time. Any spaces or separators in it go
                // into the tel: URI unchanged.
                dial(context, firstPhoneText.getText().toString());
                break;
            case R.id.layout_second_phone:
                dial(context, secondPhoneText.getText().toString());
                break;
            case R.id.layout_third_phone:
                dial(context, thirdPhoneText.getText().toString());
                break;

            default:
                break;

        }

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so no call permission is needed.
     */
    public static void dial(Context context, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // The new-task flag lets startActivity work when the context is not an Activity, such
            // as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures such as having no dialer app are printed and swallowed, so the tap then has
            // no visible effect.
            e.printStackTrace();
        }
    }

}
