package unnamed;

/** Flags of debug types, with their values and names. */
enum TypeFlag {
    /**
     * The values are bits 1 << 10 = 1024 and 1 << 11 = 2048.
     */
    ObjectPointer(1 << 10, "DIFlagObjectPointer"), Vector(1 << 11, "DIFlagVector");

    private final int value;
    private final String label;

    TypeFlag(int value, String label) {
        this.value = value;
        this.label = label;
    }

    int getValue() {
        return value;
    }

    /** The flags set in the value, as "A | B", or null for none. */
    static String names(long flags) {
        StringBuilder names = new StringBuilder();
        for (TypeFlag flag : values()) {
            // Flags are listed in declaration order, and bits of no declared flag are dropped;
            // 3072 gives "DIFlagObjectPointer | DIFlagVector".
            if ((flags & flag.value) != 0) {
                names.append(names.length() > 0 ? " | " : "").append(flag.label);
            }
        }
        // Zero, or a value with no known bit, gives null.
        return names.length() == 0 ? null : names.toString();
    }
}
