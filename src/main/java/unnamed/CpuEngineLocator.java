/*
 * Finds the native engine library for the running CPU. create() reduces the detected architecture
 * and vector support to an EngineVariant. getLibraryFile then looks that variant up, together with
 * the current EngineBuild, in the shared EngineLibraries registry. The name accessors repeat that
 * lookup on every call.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

import java.io.File;

public class CpuEngineLocator
{

    // Picks the engine build matching the CPU architecture and its best supported vector extension.
    public static CpuEngineLocator create() {
        CpuArchitecture architecture;
        InstructionSet instructionSet;
        switch (CpuArchitecture.detect()) {
            case X64:
                architecture = CpuArchitecture.X64;
                if (Platform.hasAVX2()) {
                    instructionSet = InstructionSet.AVX2;
                } else {
                    instructionSet = InstructionSet.SSE41;
                }
                break;
            case ARM64:
                architecture = CpuArchitecture.ARM64;
                instructionSet = InstructionSet.NEON;
                break;
            default:
                // Any architecture other than X64 and ARM64 stops here, so a locator always holds
                // a variant.
                throw new IllegalStateException("No engine for the current CPU");
        }
        return new CpuEngineLocator(new EngineVariant(architecture, instructionSet));
    }

    private CpuEngineLocator(EngineVariant variant) {
        this.variant = variant;
    }

    public File getLibraryFile() {
        return EngineLibraries.getInstance()
                .findLibrary(variant.architecture, variant.instructionSet,
                        EngineBuild.current());
    }

    public String getLibraryName() {
        File libFile = getLibraryFile();
        // A failed lookup gives an empty name, not null, and getEngineName passes that through
        // unchanged.
        return (libFile != null) ? libFile.getName() : "";
    }

    public String getEngineName() {
        return getLibraryName();
    }

    private final EngineVariant variant;
}
