package unnamed;

/** Where a preference is kept: for the whole program, or per project. */
public enum PrefScope { SHARED, PROJECT }
