/*
 * Callback for list items, reporting a selection by position and a click by position together with
 * the view.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.model;

import android.view.View;

public interface ItemClickListener {
    void onItemSelected(int position);
    void onItemClick(int position,View view);
}
