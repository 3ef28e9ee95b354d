/*
 * Shows a darkened full-screen overlay with one tappable entry that opens the instructions list
 * and closes the overlay. The window is placed with showAtBottom, which pins it at a fixed pixel
 * offset rather than centring it.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.InstructionsListActivity;

public class InstructionsPopup extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

    private Context context;

    LinearLayout instructionsLayout;
    private View contentView;

    public InstructionsPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(2131493027, null);

        instructionsLayout = (LinearLayout) contentView.findViewById(R.id.layout_instructions);

        instructionsLayout.setOnClickListener(this);

        setContentView(contentView);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(2131230834));
        // The colour replaces the drawable set just before it. #CC1B1B1B is a near-black at alpha
        // 0xCC, about 80 percent, a heavier scrim than the 30 percent used by the other popups.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC1B1B1B")));
        setOnDismissListener(this);
    }

    public void showAtBottom(Activity activity) {
        // With NO_GRAVITY the offsets are measured from the top-left, so the window sits 990
        // pixels down whatever the screen height.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 990);
    }


    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_instructions:
                // The list is started through the stored constructor context, and then the overlay
                // closes.
                InstructionsListActivity.start(context);
                dismiss();
                break;

            default:
                break;

        }

    }



}
