/*
 * Dagger module with one static provider that builds RxPermissions from the view's Activity.
 */
package com.tornerel.earthquakewarn.sc.permission.di;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies RxPermissions for a FocusCityView.
 */
@Module
public abstract class FragmentPermissionModule {

    /**
     * The Activity is cast to FragmentActivity, so a view whose getActivity returns any other
     * Activity type fails here with ClassCastException.
     */
    @Provides
    static RxPermissions provideRxPermissions(FocusCityView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
