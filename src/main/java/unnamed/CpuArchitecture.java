/*
 * Maps the JVM's os.arch property to one of three architectures.
 */
package unnamed;

/** The processor architecture the program runs on. */
public enum CpuArchitecture {
    X64, ARM64, OTHER;

    public static CpuArchitecture detect() {
        // A missing property becomes an empty string and so maps to OTHER. Lowercasing lets AMD64
        // and x86_64 match as well.
        String arch = System.getProperty("os.arch", "").toLowerCase();
        if (arch.equals("amd64") || arch.equals("x86_64")) {
            return X64;
        }
        if (arch.equals("aarch64") || arch.equals("arm64")) {
            return ARM64;
        }
        return OTHER;
    }
}
