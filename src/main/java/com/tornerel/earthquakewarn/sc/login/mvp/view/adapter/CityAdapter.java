/*
 * Feeds CityEntity items into an indexed list built on the indexablerv library, which asks this
 * adapter for two kinds of rows: title rows that carry an index string and content rows that carry
 * a city. Each kind gets its own layout and its own holder, and binding sets the city name or the
 * title text.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.baseproject.data.entity.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter
        extends IndexableAdapter<CityEntity>
{
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;

    public CityAdapter(Context paramContext)
    {
        this.inflater = LayoutInflater.from(paramContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup paramViewGroup)
    {
        // Passing the parent with attachToRoot false lets the layout params resolve while
        // RecyclerView attaches the view itself.
        return new CityItemViewHolder(this.inflater.inflate(2131492956, paramViewGroup, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder paramViewHolder, CityEntity paramCityEntity)
    {
        ((CityItemViewHolder)paramViewHolder).nameText.setText(paramCityEntity.getName());
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder paramViewHolder, String paramString)
    {
        ((HeaderViewHolder)paramViewHolder).titleText.setText(paramString);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup paramViewGroup)
    {
        return new HeaderViewHolder(this.inflater.inflate(2131492962, paramViewGroup, false));
    }

    /**
     * Looks the name TextView up once per holder, so rebinding a recycled row does no view search.
     */
    private class CityItemViewHolder
            extends RecyclerView.ViewHolder
    {
        TextView nameText;

        public CityItemViewHolder(View paramView)
        {
            super(paramView);
            this.nameText = ((TextView)paramView.findViewById(2131296949));
        }
    }

    private class HeaderViewHolder
            extends RecyclerView.ViewHolder
    {
        TextView titleText;

        public HeaderViewHolder(View paramView)
        {
            super(paramView);
            this.titleText = ((TextView)paramView.findViewById(2131296933));
        }
    }
}
