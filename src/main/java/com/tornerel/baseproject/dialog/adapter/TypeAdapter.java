/*
 * Shows a list of TypeBean entries in a RecyclerView, one item_type row per entry. An entry whose
 * isShow() is true gets blue text and a visible check icon; any other entry gets grey text and no
 * icon. A tap on a row passes that row's position, as captured when it was bound, to the single
 * listener set through setOnItemClickLisener. With no listener set, taps do nothing.
 */
package com.tornerel.baseproject.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.entity.TypeBean;

import java.util.List;

/**
 * 类型的选择项
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {

    /**
     * Stored as given, not copied; getItemCount and every bind read it directly, so it must not be
     * null.
     */
    private List<TypeBean> mList;
    private Context mContext;
    private OnItemClickLisener onItemClickLisener;

    public interface OnItemClickLisener {
        void onItemClick(int position);
    }

    public TypeAdapter(Context context, List<TypeBean> list) {
        this.mList = list;
        mContext = context;
    }

    @Override
    public TypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeAdapter.ViewHolder holder, final int position) {
        holder.typeText.setText(mList.get(position).getType());

        // Selected entries (isShow true) get the blue colour and all others the grey one; the same
        // flag decides the check icon just below.
        int txtColor = mList.get(position).isShow()?
                mContext.getResources().getColor(R.color.blue_4281e8):
                mContext.getResources().getColor(R.color.color_333333);
        holder.typeText.setTextColor(txtColor);

        holder.checkIcon.setVisibility(mList.get(position).isShow()?View.VISIBLE:View.GONE);

        // Each bind sets a new listener, replacing the one left from the item this row showed
        // before.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be bound and tapped before any listener is registered.
                if (onItemClickLisener != null) {
                    onItemClickLisener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so later binds reuse them without
     * calling findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        ImageView checkIcon;
        RelativeLayout itemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            checkIcon = itemView.findViewById(R.id.iv_check);
            itemLayout = itemView.findViewById(R.id.rl_item);
        }
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }
}
