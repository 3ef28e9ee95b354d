/*
 * The view contract for the home screen is a plain BaseView, not a refreshable one. It receives a
 * SearchBean, today's weather, a natural-disaster list and text messages to display.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.mvp.view.BaseView;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;

import java.util.List;

public interface HomeView extends BaseView {
    void showSearch(SearchBean data);

    void showWeather(WeatherToday data);

    void showDisasters(List<NaturalDisaster> data);

    void showMessage(String message);
}
