/*
 * Contract with one method that injects dependencies into a NewsFragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsFragment;

public interface NewsFragmentComponent {
    void inject(NewsFragment fragment);
}
