// Stand-in for the maker's base library (com.drarovan.base.io), which can't be had: only what this project calls.
package com.drarovan.base.io;

/** The indenting text writer (see TextOutput). */
public class SourceWriter extends TextWriter {
}
