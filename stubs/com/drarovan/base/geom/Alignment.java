// Stand-in for the maker's base library (com.drarovan.base.geom), which can't be had: only what this project calls.
package com.drarovan.base.geom;

/** Where an element sits in the space it is given. */
public enum Alignment {
    TOP_RIGHT, BOTTOM_LEFT
}
