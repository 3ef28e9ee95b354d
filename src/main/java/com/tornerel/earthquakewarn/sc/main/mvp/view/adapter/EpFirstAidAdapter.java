/*
 * Binds each first-aid entry to a list row: the row shows the entry's title, and a tap on the row
 * sends that entry to the FirstAidView listener.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.adapter;

import android.view.View;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.adapter.BaseAdapter;
import com.tornerel.baseproject.mvp.adapter.BaseViewHolder;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;

public class EpFirstAidAdapter extends BaseAdapter<FirstAidBean> {
    FirstAidView listener;
    /**
     * The listener receives row taps, and the layout id goes to BaseAdapter as the row layout.
     */
    public EpFirstAidAdapter(FirstAidView listener, int ep_first_aid_layout) {
        super(ep_first_aid_layout);
        this.listener=listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, final FirstAidBean item) {

        holder.setText(R.id.first_aid_title, item.getFirstAidTitle());
        // The handler captures this row's item, which is why the parameter is final. A recycled
        // row gets a new handler on each bind, and it replaces the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showFirstAid(item);
            }
        });
    }
}
