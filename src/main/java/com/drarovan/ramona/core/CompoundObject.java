package com.drarovan.ramona.core;

/** Hears a change of a value: the one method every value listener has. */
public interface CompoundObject {
    /**
     * Called once per change; the event's type is not fixed here.
     */
    void valueChanged(Object event);
}
