/*
 * Empty view contract that adds no members to BaseView.
 */
package com.tornerel.earthquakewarn.sc.contract;

import com.tornerel.baseproject.mvp.view.BaseView;

public interface DetailView extends BaseView {
}
