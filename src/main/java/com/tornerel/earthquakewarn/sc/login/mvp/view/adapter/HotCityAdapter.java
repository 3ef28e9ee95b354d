/*
 * Supplies a header section for the indexed city list from the index, title and items handed to
 * the library's header adapter. Each item becomes a row whose city name and action view both react
 * to taps. Both handlers call the ItemClickListener given to setClickListener, so it has to be set
 * before the first tap. Items are cast to CityEntity, so in practice T must be CityEntity or a
 * subclass.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.earthquakewarn.sc.login.mvp.model.ItemClickListener;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class HotCityAdapter<T
        extends IndexableEntity>
        extends IndexableHeaderAdapter<T>
{
    private ItemClickListener clickListener;
    private Context context;

    public HotCityAdapter(Context paramContext, String index, String indexTitle, List<T> paramList)
    {
        // The index, title and list go to the library unchanged; this class keeps only the
        // context.
        super(index, indexTitle, paramList);
        this.context = paramContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup paramViewGroup)
    {
        return new HotCityViewHolder(LayoutInflater.from(this.context).inflate(2131492963, paramViewGroup, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder paramViewHolder, T item)
    {
        HotCityViewHolder holder = (HotCityViewHolder)paramViewHolder;
        // Any other IndexableEntity type fails here with a ClassCastException.
        CityEntity city = (CityEntity)item;
        if (city != null) {
            holder.cityName.setText(city.getName());
        }
        // The listeners are replaced on every bind, so a recycled holder reports the row it shows
        // now and not its previous one.
        holder.cityName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                new CityEntity().setName(holder.cityName.getText().toString().trim());
                // The listener gets position 0 and the name TextView itself, not the bound item.
                HotCityAdapter.this.clickListener.onItemClick(0, holder.cityName);
            }
        });
        holder.actionView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes 0 whatever row was tapped.
                HotCityAdapter.this.clickListener.onItemSelected(0);
            }
        });
    }

    // View type of this header section
    @Override
    public int getItemViewType()
    {
        // RecyclerView reuses holders by view type, so other sections of the same list that build
        // different holders need values other than 34.
        return 34;
    }

    public void setClickListener(ItemClickListener paramItemClickListener)
    {
        this.clickListener = paramItemClickListener;
    }

    /**
     * Both TextViews are looked up once when the holder is built.
     */
    class HotCityViewHolder
            extends RecyclerView.ViewHolder
    {
        TextView actionView;
        TextView cityName;

        public HotCityViewHolder(View paramView)
        {
            super(paramView);
            this.cityName = ((TextView)paramView.findViewById(2131296907));
            this.actionView = ((TextView)paramView.findViewById(2131296379));
        }
    }
}
