/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize 1.2), which no registry serves: which units
 * are adapted.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean mSupportDP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
