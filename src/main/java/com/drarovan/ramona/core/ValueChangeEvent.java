package com.drarovan.ramona.core;

/** A change of a value: the value's owner and the parameter that changed. */
public class ValueChangeEvent {
    private final Object source;
    private final Object parameter;

    /**
     * Source and parameter are kept as given; either may be null.
     */
    public ValueChangeEvent(Object source, Object parameter) {
        this.source = source;
        this.parameter = parameter;
    }

    public Object getSource() {
        return source;
    }

    public Object getParameter() {
        return parameter;
    }
}
