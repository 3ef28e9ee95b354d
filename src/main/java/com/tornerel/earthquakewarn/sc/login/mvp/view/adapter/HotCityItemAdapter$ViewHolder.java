/*
 * Marks tvCity for ButterKnife to fill by view id.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

class HotCityItemAdapter$ViewHolder {
    @BindView(2131296907)
    TextView tvCity;
}
