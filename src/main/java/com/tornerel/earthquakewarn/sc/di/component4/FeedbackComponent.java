package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.PageView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for FeedbackActivity. Its builder takes the app component and a PageView
 * module.
 */
public interface FeedbackComponent {
  void inject(FeedbackActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(PageView module);

    FeedbackComponent build();
  }
}
