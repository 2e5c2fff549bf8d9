// Stand-in for AndroidAutoSize's me.jessyan.autosize.unit.UnitsManager (not served): keeps which
// units the screen adaptation supports.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean mSupportDP = true;
    private Subunits mSupportSubunits;

    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }
}
