/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize 1.2), which no registry serves: the secondary
 * units that can be adapted.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
