/*
 * Contract with one method that injects dependencies into an EqBulletinFragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqBulletinFragment;

public interface EqBulletinFragmentComponent {
    void inject(EqBulletinFragment fragment);
}
