/*
 * Shows a searchable list of cities. onCreateView inflates the layout and finds the list and
 * empty-text views; showCities then stores the full list and attaches a fresh adapter;
 * searchCities filters that adapter by a lowercased query. onCreateView must run before
 * showCities, because showCities uses recyclerView. A query that arrives before any cities is
 * stored and applied once they arrive. Tapping a row hands the chosen city to the
 * OnCitySelectListener.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.baseproject.data.entity.CityEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchFragment
        extends Fragment
{
    private SearchAdapter adapter;
    /**
     * The full, unfiltered list; every filter pass scans this list rather than the items currently
     * shown.
     */
    private List<CityEntity> cities;
    private TextView emptyView;
    private OnCitySelectListener listener;
    /**
     * Holds a lowercased query received while cities was still null.
     */
    private String pendingQuery;
    private RecyclerView recyclerView;

    public void setListener(OnCitySelectListener paramOnCitySelectListener)
    {
        this.listener = paramOnCitySelectListener;
    }

    public void showCities(List<CityEntity> paramList)
    {
        this.cities = paramList;
        // Each call builds a new adapter that copies the list as it is at that moment.
        this.adapter = new SearchAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // Replays the saved query; it is not cleared, so a later showCities call applies it again.
        if (this.pendingQuery != null) {
            this.adapter.getFilter().filter(this.pendingQuery);
        }
    }

    public void searchCities(String paramString)
    {
        // Cities not loaded yet: remember the query until showCities is called
        if (this.cities == null)
        {
            this.pendingQuery = paramString.toLowerCase();
            return;
        }
        // A null or empty query does nothing, so the last filtered results stay on screen.
        if (!TextUtils.isEmpty(paramString)) {
            // Android's Filter runs performFiltering on a worker thread and publishResults on the
            // UI thread.
            this.adapter.getFilter().filter(paramString.toLowerCase());
        }
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        View view = paramLayoutInflater.inflate(2131492953, paramViewGroup, false);
        this.emptyView = ((TextView)view.findViewById(2131296951));
        this.recyclerView = ((RecyclerView)view.findViewById(2131296751));
        return view;
    }

    public static abstract interface OnCitySelectListener
    {
        public abstract void onCitySelected(CityEntity paramCityEntity);
    }

    private class SearchAdapter
            extends RecyclerView.Adapter<SearchFragment.SearchAdapter.SearchViewHolder>
            implements Filterable
    {
        /**
         * The shown rows, kept separate so that filtering replaces these and leaves cities intact.
         */
        private List<CityEntity> items = new ArrayList();

        public SearchAdapter()
        {
            this.items.clear();
            this.items.addAll(SearchFragment.this.cities);
        }

        @Override
        public Filter getFilter()
        {
            return new Filter()
            {
                @Override
                protected Filter.FilterResults performFiltering(CharSequence constraint)
                {
                    // Example: the query "bei" matches a city with pinyin "beijing" by prefix; a
                    // pinyin of "Beijing" would not match, since both checks are case-sensitive.
                    ArrayList matches = new ArrayList();
                    Iterator iterator = SearchFragment.this.cities.iterator();
                    while (iterator.hasNext())
                    {
                        CityEntity city = (CityEntity)iterator.next();
                        // Match by pinyin prefix or by a part of the name
                        if ((city.getPinyin().startsWith(constraint.toString())) || (city.getName().contains(constraint))) {
                            matches.add(city);
                        }
                    }
                    Filter.FilterResults results = new Filter.FilterResults();
                    results.count = matches.size();
                    results.values = matches;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, Filter.FilterResults results)
                {
                    ArrayList matches = (ArrayList)results.values;
                    SearchFragment.SearchAdapter.this.items.clear();
                    SearchFragment.SearchAdapter.this.items.addAll(matches);
                    // INVISIBLE keeps the empty view's layout space when hidden.
                    if (results.count == 0) {
                        SearchFragment.this.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        SearchFragment.this.emptyView.setVisibility(View.INVISIBLE);
                    }
                    // Redraws the whole list, since the row set can change completely between
                    // queries.
                    SearchFragment.SearchAdapter.this.notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount()
        {
            return this.items.size();
        }

        @Override
        public SearchFragment.SearchAdapter.SearchViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
        {
            // Uses the same layout and name view id as CityAdapter's content rows.
            SearchViewHolder holder = new SearchViewHolder(LayoutInflater.from(SearchFragment.this.getActivity()).inflate(2131492956, paramViewGroup, false));
            // The listener is attached once per holder, and the position is read at click time, so
            // it stays correct after rows are recycled or refiltered.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    int i = holder.getAdapterPosition();
                    // The city comes from the filtered items, so the index matches what the user
                    // sees.
                    SearchFragment.this.listener.onCitySelected(SearchFragment.SearchAdapter.this.items.get(i));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(SearchFragment.SearchAdapter.SearchViewHolder paramSearchViewHolder, int paramInt)
        {
            paramSearchViewHolder.nameText.setText(this.items.get(paramInt).getName());
        }

        class SearchViewHolder
                extends RecyclerView.ViewHolder
        {
            private TextView nameText;

            public SearchViewHolder(View paramView)
            {
                super(paramView);
                this.nameText = ((TextView)paramView.findViewById(2131296949));
            }
        }
    }
}
