package com.tornerel.earthquakewarn.sc.permission.di;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.earthquakewarn.sc.mvp.contract.ProgressView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies RxPermissions for a ProgressView.
 */
@Module
public abstract class FragmentPermissionModule {

    @Provides
    static RxPermissions provideRxPermissions(ProgressView view) {
        // getActivity() must return a FragmentActivity, or this cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
