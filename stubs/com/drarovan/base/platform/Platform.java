// Stand-in for the maker's base library (com.drarovan.base.platform), which can't be had: only what this project calls.
package com.drarovan.base.platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Facts about the machine the program runs on. */
public final class Platform {
    private Platform() {
    }

    /** Whether the processor has AVX2, read from the flags in /proc/cpuinfo; false where they can't be read. */
    public static boolean hasAVX2() {
        try {
            return Files.readAllLines(Path.of("/proc/cpuinfo")).stream()
                    .anyMatch(l -> l.startsWith("flags") && (" " + l + " ").contains(" avx2 "));
        } catch (IOException e) {
            return false;
        }
    }
}
