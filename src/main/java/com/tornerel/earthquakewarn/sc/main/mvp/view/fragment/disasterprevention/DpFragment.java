/*
 * Inflates the tab layout and places one FirstAidFragment in its fl_first_aid container.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornerel.earthquakewarn.sc.R;

/**
 * The mitigation tab: a title bar over the first-aid knowledge list.
 */
public class DpFragment extends Fragment {

    public static DpFragment newInstance() {
        return new DpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dp, container, false);
        // On recreation the child fragment manager restores the earlier FirstAidFragment by
        // itself. Adding again here would stack a second list.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_first_aid, FirstAidFragment.newInstance()).commit();
        }
        return view;
    }
}
