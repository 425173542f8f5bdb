// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: which system bars to hide.
package com.gyf.barlibrary;

/**
 * The library also has values that hide only one bar or show both bars.
 */
public enum BarHide {
    /** Hide both the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
