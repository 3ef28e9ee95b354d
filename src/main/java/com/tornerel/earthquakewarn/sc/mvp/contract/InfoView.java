/*
 * View contract that adds only reading the nickname to BaseView.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.mvp.view.BaseView;

public interface InfoView extends BaseView {
    String getNickname();
}
