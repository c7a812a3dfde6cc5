package unnamed;

/** How an element takes the space it is given: all of it, what its content needs, or its own size. */
public enum Sizing { FILL, FIT, FIXED }
