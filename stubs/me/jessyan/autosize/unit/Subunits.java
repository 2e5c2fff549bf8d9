// Stand-in for AndroidAutoSize's me.jessyan.autosize.unit.Subunits (not served): the sub-unit
// chosen for screen adaptation.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
