// Stand-in for the maker's controller-script API, which can't be had: only what this project calls.
package com.drarovan.extension.controller.api;

/** A knob of controller hardware that reports absolute positions. */
public interface AbsoluteHardwareKnob {
}
