/*
 * Binds instruction entries to list rows. Each row shows the title, the creation time formatted as
 * yyyy-MM-dd HH:mm, and a picture loaded by Glide. A tapped entry goes to the InstructionsView
 * listener.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.adapter.BaseAdapter;
import com.tornerel.baseproject.mvp.adapter.BaseViewHolder;
import com.tornerel.earthquakewarn.sc.bean.Instructions;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;
import com.tornerel.earthquakewarn.sc.utils.ImageUtils;

public class InstructionsListAdapter extends BaseAdapter<Instructions> {
    InstructionsView listener;
    public InstructionsListAdapter(InstructionsView listener, int multipeNewsLayout) {
        super(multipeNewsLayout);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Instructions item) {

        holder.setText(R.id.instruction_title, item.getInstructionTitle())
           .setText(2131296970,
               DateUtil.longToStr(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
        ImageView instructionPicImg= (ImageView) holder.getView(2131296550);
        // Glide first shows a thumbnail at a tenth of full resolution, then the full picture,
        // using the shared request options from ImageUtils. Loading into the view also lets Glide
        // drop an earlier request for a recycled row.
        Glide.with(mContext).load(item.getInstructionPicUrl())
            .thumbnail(0.1f)
            .apply(ImageUtils.defaultRequestOptions())
            .into(instructionPicImg);
        // The handler captures this row's entry, so each tap reports the instruction last bound to
        // the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showInstructions(item);
            }
        });
    }
}
