/*
 * Binds and clears the tvCity field of a HotCityItemAdapter$ViewHolder. The constructor fills the
 * field and keeps the holder, and unbind nulls both so the holder stops referencing the view.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotCityItemAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private HotCityItemAdapter$ViewHolder target;

    public HotCityItemAdapter$ViewHolder_ViewBinding(HotCityItemAdapter$ViewHolder paramViewHolder, View paramView)
    {
        this.target = paramViewHolder;
        // ButterKnife throws if the id is missing or the view is not a TextView, and the quoted
        // field name goes into that error message.
        paramViewHolder.tvCity = Utils.findRequiredViewAsType(paramView, 2131296907, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind()
    {
        HotCityItemAdapter$ViewHolder localViewHolder = this.target;
        // A second unbind call fails here instead of passing silently.
        if (localViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        localViewHolder.tvCity = null;
    }
}
