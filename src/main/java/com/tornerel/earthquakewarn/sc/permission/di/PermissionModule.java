/*
 * Dagger module that builds RxPermissions from the feedback view's Activity cast to
 * FragmentActivity. A view returning any other Activity type fails with ClassCastException.
 */
package com.tornerel.earthquakewarn.sc.permission.di;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PermissionModule {

    @Provides
    static RxPermissions provideRxPermissions(FeedbackView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
