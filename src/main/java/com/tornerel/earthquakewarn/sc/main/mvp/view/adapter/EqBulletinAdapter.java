/*
 * Binds earthquake bulletins to list rows. Each row shows the magnitude, the place name tagged by
 * how the reading was determined, and the shock time. A tapped row hands its bulletin to the
 * BulletinView listener.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.adapter;

import android.view.View;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.adapter.BaseAdapter;
import com.tornerel.baseproject.mvp.adapter.BaseViewHolder;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;

public class EqBulletinAdapter extends BaseAdapter<Bulletin> {
    BulletinView listener;
    public EqBulletinAdapter(BulletinView listener, int newsItemLayout) {
        super(newsItemLayout);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Bulletin item) {
        // The tag stays empty for any auto flag other than AU, A, CC, CD or I, including null,
        // because the constant-first equals calls never throw.
        String auto="";
        if("AU".equals(item.getAutoFlag())||"A".equals(item.getAutoFlag())){
            auto="[自动测定]";
        }
        else if("CC".equals(item.getAutoFlag())||"CD".equals(item.getAutoFlag())||"I".equals(item.getAutoFlag())){
            auto="[正式测定]";
        }
        // The magnitude passes through Float.valueOf before concatenation, so it always renders as
        // a float: a value of 5 appears as 5.0.
        holder.setText(2131296986,""+Float.valueOf(String.valueOf(item.getMagnitude())));
        holder.setText(2131296984,item.getPlaceName()+auto);
        holder.setText(R.id.eq_warn_item_time,
            DateUtil.longToStr(item.getShockTime(),""));
        // The handler captures this row's bulletin, so a tap reports the item last bound to the
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showBulletin(item);

            }
        });


    }
}
