/*
 * Holds the MainView and derives two bindings from it: a MainModel passed through as AppModel, and
 * RxPermissions built on the view's activity.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.AppModel;
import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainModule {
    private MainView view;

    public MainModule(MainView view) {
        this.view = view;
    }

    /**
     * Static, so RxPermissionsFactory can call it without a module instance. Each call builds a
     * new RxPermissions from whatever getActivity() returns at that moment.
     */
    static RxPermissions provideRxPermissions(MainView view) {
        return new RxPermissions(view.getActivity());
    }

    AppModel provideMainModel(MainModel model) {
        return model;
    }

    MainView getMainView() {
        return view;
    }
}
