package unnamed;

/** An engine build's architecture and instruction set. */
final class EngineVariant {
    /**
     * Final and package-visible, so they are read directly and never change.
     */
    final CpuArchitecture architecture;
    final InstructionSet instructionSet;

    EngineVariant(CpuArchitecture architecture, InstructionSet instructionSet) {
        this.architecture = architecture;
        this.instructionSet = instructionSet;
    }
}
