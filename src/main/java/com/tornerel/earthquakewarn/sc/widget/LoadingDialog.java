/*
 * Shows the dialog_loading layout as a blocking dialog that ignores taps outside its window and
 * swallows the back key, so it closes only when code dismisses it.
 */
package com.tornerel.earthquakewarn.sc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tornerel.baseproject.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, 2131886610);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(2131230826);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true stops the back key from reaching Dialog's own handling, which would
            // otherwise cancel the dialog.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
