package unnamed;

/** The vector extension an engine build is made for. */
public enum InstructionSet { SSE41, AVX2, NEON }
