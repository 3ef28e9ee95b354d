/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize 1.2), which no registry serves: the settings
 * the app makes. The app names no design size in its manifest, so no screen is rescaled.
 */
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
