package unnamed;

/** The processor architecture a named object is made for. */
public enum Architecture { X86, X64, ARM64 }
