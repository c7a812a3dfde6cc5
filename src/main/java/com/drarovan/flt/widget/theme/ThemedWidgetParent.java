package com.drarovan.flt.widget.theme;

import unnamed.WidgetParent;

/** A holder of widgets that gives them its theme. */
public interface ThemedWidgetParent extends WidgetParent {
    /**
     * The theme that widgets held by this parent take on.
     */
    Theme getTheme();
}
