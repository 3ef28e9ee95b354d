/*
 * Implemented by DaggerNewsListComponent, whose inject sets the fragment's presenter.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsListFragment;

public interface NewsListComponent {
    void inject(NewsListFragment fragment);

}
