package com.drarovan.flt.app;

import com.drarovan.windowing_system.MouseCursor;
import java.awt.Cursor;

/** The program's mouse cursors. */
public final class AppCursors {
    /** Shown while a value is adjusted by dragging. */
    public static final MouseCursor ADJUST = new MouseCursor(Cursor.N_RESIZE_CURSOR);

    /**
     * Holds only the constant; the private constructor prevents instances.
     */
    private AppCursors() {
    }
}
