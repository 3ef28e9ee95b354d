/*
 * Holds the InstructionsView given at construction and exposes an InstructionsListModel as
 * InstructionsModel by returning that same object.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.InstructionsModel;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.InstructionsListModel;

public class InstructionsModule {
    private InstructionsView view;

    /**
     * A null view is stored as is and only fails later, in InstructionsViewFactory's null check.
     */
    public InstructionsModule(InstructionsView view) {
        this.view = view;
    }

    InstructionsModel provideInstructionsModel(InstructionsListModel model) {
        return model;
    }

    InstructionsView getInstructionsView() {
        return view;
    }
}
