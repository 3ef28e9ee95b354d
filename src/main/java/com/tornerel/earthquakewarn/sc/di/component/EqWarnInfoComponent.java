/*
 * Exposes one operation, injecting an EqWarnInfoFragment; DaggerEqWarnInfoComponent implements it.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.fragment.EqWarnInfoFragment;

/**
 * 生成注入器(代理类), 以来于各自的model module, modelFactory 等等
 */

public interface EqWarnInfoComponent {

    void inject(EqWarnInfoFragment fragment);
}
