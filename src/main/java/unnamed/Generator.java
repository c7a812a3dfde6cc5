package unnamed;

import java.io.IOException;

/** Emits the conversion of a value to a target type. */
interface Generator {
    /**
     * May return value itself when no conversion instruction is needed.
     */
    Operand cast(CodeBuilder builder, Operand value, ResolvedType target, SourceInfo at) throws IOException, BitcodeException, CompileException;
}
