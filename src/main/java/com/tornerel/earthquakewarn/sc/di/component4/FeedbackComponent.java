package com.tornerel.earthquakewarn.sc.di.component4;

import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for FeedbackActivity. Its builder takes the app component and a FeedbackView
 * module.
 */
public interface FeedbackComponent {
  void inject(FeedbackActivity activity);

  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder module(FeedbackView module);

    FeedbackComponent build();
  }
}
