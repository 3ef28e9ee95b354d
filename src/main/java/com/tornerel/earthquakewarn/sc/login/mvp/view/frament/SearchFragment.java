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
    private List<CityEntity> cities;
    private TextView emptyView;
    private OnCitySelectListener listener;
    private String pendingQuery;
    private RecyclerView recyclerView;

    public void setListener(OnCitySelectListener paramOnCitySelectListener)
    {
        this.listener = paramOnCitySelectListener;
    }

    public void showCities(List<CityEntity> paramList)
    {
        this.cities = paramList;
        this.adapter = new SearchAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // Applies a query that arrived before the cities loaded.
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
        // Once cities are loaded, an empty query leaves the current result list unchanged.
        if (!TextUtils.isEmpty(paramString)) {
            // startsWith and contains are case-sensitive, so matching uses the lower-cased query
            // as given.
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
                protected Filter.FilterResults performFiltering(CharSequence paramAnonymousCharSequence)
                {
                    ArrayList localArrayList = new ArrayList();
                    Iterator localIterator = SearchFragment.this.cities.iterator();
                    while (localIterator.hasNext())
                    {
                        CityEntity localCityEntity = (CityEntity)localIterator.next();
                        // Match by pinyin prefix or by a part of the name
                        if ((localCityEntity.getPinyin().startsWith(paramAnonymousCharSequence.toString())) || (localCityEntity.getName().contains(paramAnonymousCharSequence))) {
                            localArrayList.add(localCityEntity);
                        }
                    }
                    Filter.FilterResults localFilterResults = new Filter.FilterResults();
                    localFilterResults.count = localArrayList.size();
                    localFilterResults.values = localArrayList;
                    return localFilterResults;
                }

                @Override
                protected void publishResults(CharSequence paramAnonymousCharSequence, Filter.FilterResults paramAnonymousFilterResults)
                {
                    ArrayList localArrayList = (ArrayList)paramAnonymousFilterResults.values;
                    SearchFragment.SearchAdapter.this.items.clear();
                    SearchFragment.SearchAdapter.this.items.addAll(localArrayList);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the empty view keeps its
                    // layout space when hidden.
                    if (paramAnonymousFilterResults.count == 0) {
                        SearchFragment.this.emptyView.setVisibility(0);
                    } else {
                        SearchFragment.this.emptyView.setVisibility(4);
                    }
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
            // Listener is attached once per holder. The position is read at click time so it
            // reflects later filtering.
            SearchViewHolder holder = new SearchViewHolder(LayoutInflater.from(SearchFragment.this.getActivity()).inflate(2131492956, paramViewGroup, false));
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    int i = holder.getAdapterPosition();
                    // listener must be set before a row can be tapped.
                    SearchFragment.this.listener.onCitySelected((CityEntity)SearchFragment.SearchAdapter.this.items.get(i));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(SearchFragment.SearchAdapter.SearchViewHolder paramSearchViewHolder, int paramInt)
        {
            paramSearchViewHolder.nameText.setText(((CityEntity)this.items.get(paramInt)).getName());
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
