/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the interface the
 * Application implements so that ArmsUtils can hand out the AppComponent.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
