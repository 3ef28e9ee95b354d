/*
 * Presenter that ties a DetailModel to a DetailView, with no behaviour beyond what BasePresenter
 * supplies.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.tornerel.earthquakewarn.sc.contract.DetailView;

public class EqWarnInfoPresenter extends BasePresenter<DetailModel, DetailView> {
    public EqWarnInfoPresenter(DetailModel model, DetailView rootView) {
        super(model, rootView);
    }
}
