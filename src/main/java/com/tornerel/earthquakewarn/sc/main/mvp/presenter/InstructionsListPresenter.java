/*
 * Loads the instructions list for a refreshable view. The request takes no page arguments, so the
 * same request goes out for every page the base presenter asks for, and its result returns under
 * tag -0x1000000.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.QueryParams;
import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsModel;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;

public class InstructionsListPresenter extends BaseRefreshPresenter<InstructionsModel, InstructionsView> {
    public InstructionsListPresenter(InstructionsModel model, InstructionsView rootView) {
        super(model,rootView);
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        request(mModel.getInstructionsList(), -0x1000000);
    }

    @Override
    public void onDataOOrLSuccess(int type, Object data) {
        super.onDataOOrLSuccess(type, data);
    }
}
