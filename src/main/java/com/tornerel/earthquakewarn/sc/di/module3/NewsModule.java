/*
 * Holds the NewsView passed at construction and exposes a NewsListModel as NewsModel by returning
 * the same object unchanged.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;
import com.tornerel.earthquakewarn.sc.main.mvp.model.NewsListModel;

public class NewsModule {
    private NewsView view;

    public NewsModule(NewsView view) {
        this.view = view;
    }

    NewsModel provideNewsModel(NewsListModel model) {
        return model;
    }

    NewsView getNewsView() {
        return view;
    }
}
