// Stand-in for the maker's windowing system, which can't be had: only what this project calls.
package com.drarovan.windowing_system;

import java.awt.Cursor;

/** A mouse cursor shape, shown through an AWT cursor. */
public final class MouseCursor {
    private final Cursor cursor;

    public MouseCursor(int awtCursorType) {
        cursor = Cursor.getPredefinedCursor(awtCursorType);
    }

    public Cursor toCursor() {
        return cursor;
    }
}
