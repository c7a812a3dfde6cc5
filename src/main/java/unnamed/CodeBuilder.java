package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emits LLVM-style IR as text: each instruction is appended as a line and its result returned as
 * an Operand with a fresh register name (numbered from %0 in each function, as LLVM requires). The
 * last argument of an instruction may carry where it comes from: a SourceLocation or a SourceInfo
 * gives it a "!dbg" attachment (a SourceInfo in the scope being emitted), a String names its result.
 * An instruction handed no location takes the one last located in the function, as LLVM's own
 * builder keeps a current location. Globals (strings, static variables) are kept apart and come
 * first in the text, after the definitions of the structure types the text uses and the
 * declarations of the symbols it uses and does not define (the runtime's, say).
 */
public class CodeBuilder {
    private final MetadataWriter metadataWriter;
    /**
     * Matches a use of a named structure type: in "%struct.Node*" it captures Node.
     */
    private static final Pattern STRUCT = Pattern.compile("%struct\\.([\\w$]+)");
    /**
     * Structure name to definition, in first-use order. A null value marks one being defined, and
     * a later put keeps the key's first position.
     */
    private final Map<String, String> types = new LinkedHashMap<>();
    private final Map<String, String> externals = new LinkedHashMap<>();
    /**
     * Symbols given a body by beginFunction; getText leaves out their declarations.
     */
    private final Set<String> defined = new HashSet<>();
    private final List<String> globals = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    /**
     * Names the next numbered register; beginFunction resets it to 0.
     */
    private int registers;
    /**
     * Not reset by beginFunction, so local names stay unique across the whole text.
     */
    private int locals;
    /**
     * The location last found; an instruction without one of its own inherits it.
     */
    private SourceLocation current;
    private int ids;
    private int strings;
    private Scope scope;

    public CodeBuilder(MetadataWriter metadataWriter) {
        this.metadataWriter = metadataWriter;
    }

    /** The IR emitted so far: the structure types, the declarations, the globals, then the instructions. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (String type : types.values()) {
            text.append(type).append('\n');
        }
        // A symbol defined anywhere in the text loses its declaration, whether the definition came
        // before or after the use.
        externals.forEach((symbol, declaration) -> text.append(defined.contains(symbol) ? "" : declaration + "\n"));
        for (String global : globals) {
            text.append(global).append('\n');
        }
        for (String line : lines) {
            text.append(line).append('\n');
        }
        return text.toString();
    }

    /** The scope that positions without a scope of their own are located in. */
    void setScope(Scope scope) {
        // A null scope also turns off locating SourceInfo tags and looking up structure types.
        this.scope = scope;
    }

    CodeBuilder getDebugScope() {
        return this;
    }

    int nextId() {
        // The first id handed out is 1; ids are never reset.
        return ++ids;
    }

    SourceLocation locate(SourceInfo at, Scope in) throws BitcodeException, CompileException {
        // With no metadata writer or no position nothing is located; a null scope falls back to
        // the builder's own.
        SourceLocation location = metadataWriter == null || at == null ? null : metadataWriter.getSourceLocation(at, in != null ? in : scope);
        // Only a found location replaces the current one; a failed lookup keeps the previous one.
        current = location != null ? location : current;
        return location;
    }

    private String dbg(Object tag) {
        SourceLocation location = current;
        // An explicit location is used as given but does not become current.
        if (tag instanceof SourceLocation) {
            location = (SourceLocation) tag;
        } else if (tag instanceof SourceInfo && scope != null) {
            try {
                location = locate((SourceInfo) tag, scope);
            } catch (CompileException e) {
                // A failed lookup leaves this instruction with no attachment at all, and current
                // as it was.
                location = null;
            }
        }
        // A location with id 12 gives ", !dbg !12"; no location gives an empty suffix.
        return location == null ? "" : ", !dbg !" + location.id;
    }

    /** Defines, once, each named structure type of the text (found in the scope) from its members' types. */
    private String typesOf(String text) {
        Matcher use = STRUCT.matcher(text);
        while (use.find()) {
            // Skipped with no scope, or for a name already defined or being defined; a name that
            // is not a StructNode stays undefined.
            ResolvedType type = scope == null || types.containsKey(use.group(1)) ? null : scope.lookupType(use.group(1));
            if (type instanceof StructNode) {
                List<String> fields = new ArrayList<>();
                for (MemberNode member : ((StructNode) type).getBody().members) {
                    fields.add(member.getType().typeName());
                }
                // named before its fields are looked at, so a structure that points to itself is defined once
                types.put(use.group(1), null);
                // The definition is scanned too, so structures its members name get defined; the
                // placeholder keeps this one ahead of them in the text.
                types.put(use.group(1), typesOf(use.group() + " = type { " + String.join(", ", fields) + " }"));
            }
        }
        // The text comes back unchanged; only the type table grows.
        return text;
    }

    /** A symbol the text uses: declared once, ahead of the code, unless the text defines it. */
    Operand external(String symbol, ResolvedType type, String declaration) {
        // The first declaration of a symbol wins; later ones are ignored even if they differ.
        externals.computeIfAbsent(symbol, unused -> typesOf(declaration));
        return new Operand(symbol, type);
    }

    private String fresh(Object tag) {
        // A String tag names the register and does not advance the numbering, so numbered
        // registers stay consecutive.
        return tag instanceof String ? "%" + tag : "%" + (registers++);
    }

    private Operand assign(String text, ResolvedType type, Object tag) {
        Operand result = new Operand(fresh(tag), type);
        // Each line is scanned so every structure type it uses gets defined.
        lines.add(typesOf("  " + result.name + " = " + text + dbg(tag)));
        return result;
    }

    private void line(String text, Object tag) {
        lines.add(typesOf("  " + text + dbg(tag)));
    }

    /** A two-operand instruction: "%r = op T a, b". */
    Operand instruction(String op, Operand left, Operand right, Object tag) {
        // Only the left operand's type is written, and it becomes the result's type; LLVM requires
        // both operands to share it.
        return assign(op + " " + left.typed() + ", " + right.name, left.type, tag);
    }

    Operand subtract(Operand l, Operand r, Object tag) { return instruction("sub", l, r, tag); }
    Operand fsubtract(Operand l, Operand r, Object tag) { return instruction("fsub", l, r, tag); }
    Operand multiply(Operand l, Operand r, Object tag) { return instruction("mul", l, r, tag); }
    Operand floatMultiply(Operand l, Operand r, Object tag) { return instruction("fmul", l, r, tag); }
    Operand remainder(Operand l, Operand r, Object tag) { return instruction("srem", l, r, tag); }
    Operand unsignedRemainder(Operand l, Operand r, Object tag) { return instruction("urem", l, r, tag); }
    Operand floatRemainder(Operand l, Operand r, Object tag) { return instruction("frem", l, r, tag); }
    Operand emitSignedDivide(Operand l, Operand r, Object tag) { return instruction("sdiv", l, r, tag); }
    Operand emitUnsignedDivide(Operand l, Operand r, Object tag) { return instruction("udiv", l, r, tag); }
    Operand emitFloatDivide(Operand l, Operand r, Object tag) { return instruction("fdiv", l, r, tag); }
    Operand buildXor(Operand l, Operand r, Object tag) { return instruction("xor", l, r, tag); }

    /** A comparison: "icmp pred", or "fcmp pred" for floats; the result is a bool (vector). */
    Operand emitBinary(String predicate, Operand left, Operand right, Object tag) {
        // For a vector the element type picks the comparison, and the result is a bool vector of
        // the same length: <4 x float> gives <4 x i1>.
        ResolvedType element = left.type instanceof ArrayType ? ((ArrayType) left.type).elementType() : left.type;
        // AnyType counts as a floating type here, as it does in constant and zero.
        String op = element instanceof FloatType || element instanceof AnyType ? "fcmp" : "icmp";
        ResolvedType type = left.type instanceof ArrayType
                ? new ArrayType(new BoolType(), new IntConstant(((ArrayType) left.type).getLength())) : new BoolType();
        return assign(op + " " + predicate + " " + left.typed() + ", " + right.name, type, tag);
    }

    Operand notEqual(Operand l, Operand r, Object tag) { return emitBinary("ne", l, r, tag); }
    /**
     * sle compares signed, ule unsigned, and ole is an ordered float comparison, false if either
     * side is NaN.
     */
    Operand emitNonStrict(Operand l, Operand r, Object tag) { return emitBinary("sle", l, r, tag); }
    Operand emitAlternate(Operand l, Operand r, Object tag) { return emitBinary("ule", l, r, tag); }
    Operand emitQuiet(Operand l, Operand r, Object tag) { return emitBinary("ole", l, r, tag); }

    Operand constant(ResolvedType type, long value) {
        if (type instanceof FloatType || type instanceof AnyType) {
            // A floating type takes the double form, so a long is written as a hex bit pattern.
            return constant(type, (double) value);
        }
        return new Operand(Long.toString(value), type);
    }

    Operand constant(ResolvedType type, double value) {
        // LLVM writes floating constants as 64-bit hex doubles. A value not of AnyType is rounded
        // to float first: 0.1 gives 0x3FB99999A0000000.
        return new Operand(String.format("0x%016X", Double.doubleToLongBits(type instanceof AnyType ? value : (float) value)), type);
    }

    Operand emitConstant(ResolvedType type, long value) { return constant(type, value); }
    Operand emitOffset(ResolvedType type, int value) { return constant(type, value); }
    Operand zero(IntegerType type, long value) { return constant(type, value); }
    Operand zero(FloatType type, double value) { return constant(type, value); }

    Operand boolConstant(boolean value) {
        return new Operand(Boolean.toString(value), new BoolType());
    }

    Operand constBool(boolean value) {
        return boolConstant(value);
    }

    Operand constBoolVector(ArrayType type, boolean value) {
        List<String> elements = new ArrayList<>();
        // One i1 per lane: length 2 and true give <i1 true, i1 true>.
        for (long i = 0; i < type.getLength(); i++) {
            elements.add("i1 " + value);
        }
        return new Operand("<" + String.join(", ", elements) + ">", type);
    }

    /** The zero value of the type. */
    Operand zero(ResolvedType type) {
        // Integers and VoidType3 give 0 and pointers give null; structures, arrays and any other
        // type give zeroinitializer.
        if (type instanceof IntegerType || type instanceof VoidType3) {
            return constant(type, 0L);
        } else if (type instanceof FloatType || type instanceof AnyType) {
            return constant(type, 0.0);
        } else if (type instanceof BoolType) {
            return boolConstant(false);
        } else if (type instanceof PointerNode || type instanceof ReferenceNode) {
            return new Operand("null", type);
        }
        return new Operand("zeroinitializer", type);
    }

    Operand undefined(ResolvedType type) {
        return new Operand("undef", type);
    }

    /** A pointer to a private global holding the text's bytes and a terminating zero. */
    Operand stringConstant(String text, PointerNode type) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder escaped = new StringBuilder();
        for (byte b : bytes) {
            // Printable ASCII other than quote and backslash is kept; every other byte becomes
            // \XX, so a quote is \22 and é is \C3\A9. The mask makes a byte above 127 print
            // unsigned.
            escaped.append(b >= 32 && b < 127 && b != '"' && b != '\\' ? String.valueOf((char) b) : String.format("\\%02X", b & 0xff));
        }
        // Numbered per builder, so each call adds a new global, even for repeated text.
        String name = "@.str." + (strings++);
        // Counts bytes, not chars, plus the terminating zero: "hé" is [4 x i8].
        String array = "[" + (bytes.length + 1) + " x i8]";
        globals.add(name + " = private unnamed_addr constant " + array + " c\"" + escaped + "\\00\"");
        // A constant expression for the first byte's address, so no instruction is emitted.
        return new Operand("getelementptr inbounds (" + array + ", " + array + "* " + name + ", i32 0, i32 0)", type);
    }

    /** Loads the value a pointer or reference points to. */
    Operand buildLoad(Operand pointer, int align, Object tag) {
        // The loaded value has the pointee type, one level unwrapped.
        ResolvedType type = pointer.type.unwrap();
        return assign("load " + type.typeName() + ", " + pointer.typed() + ", align " + align, type, tag);
    }

    /**
     * Same as buildLoad; the attributes are ignored.
     */
    Operand emitCast(Operand pointer, int align, Object tag, List attributes) {
        return buildLoad(pointer, align, tag);
    }

    void buildStore(Operand pointer, Operand value, int align, Object tag) {
        line("store " + value.typed() + ", " + pointer.typed() + ", align " + align, tag);
    }

    /** The element at the index of a vector value. */
    Operand emitInvoke(Operand vector, Operand index, List arguments) {
        ResolvedType type = vector.type.unwrap();
        // Passes no tag, so the instruction takes the current location.
        return assign("extractelement " + vector.typed() + ", " + index.typed(), type, null);
    }

    /**
     * The same extractelement as emitInvoke, but located by the tag.
     */
    Operand emitCheckedStore(Operand vector, Operand index, Object tag) {
        ResolvedType type = vector.type.unwrap();
        return assign("extractelement " + vector.typed() + ", " + index.typed(), type, tag);
    }

    Operand buildInsertElement(Operand vector, Operand value, Operand index, Object tag) {
        return assign("insertelement " + vector.typed() + ", " + value.typed() + ", " + index.typed(), vector.type, tag);
    }

    Operand shuffleVector(ArrayType type, Operand left, Operand right, List mask, Object tag) {
        List<String> indices = new ArrayList<>();
        for (Object index : mask) {
            // Mask [0, 2] gives <2 x i32> <i32 0, i32 2>.
            indices.add("i32 " + index);
        }
        return assign("shufflevector " + left.typed() + ", " + right.typed() + ", <" + mask.size() + " x i32> <"
                + String.join(", ", indices) + ">", type, tag);
    }

    /** The address of an element: "getelementptr [inbounds] T, T* base, indices...", of the result type. */
    Operand elementPointer(ResolvedType resultType, Operand base, boolean inbounds, Operand... indices) {
        StringBuilder text = new StringBuilder("getelementptr ").append(inbounds ? "inbounds " : "")
                .append(base.type.unwrap().typeName()).append(", ").append(base.typed());
        for (Operand index : indices) {
            text.append(", ").append(index.typed());
        }
        // Passes no tag, so the instruction takes the current location.
        return assign(text.toString(), resultType, null);
    }

    Operand emitIndexed(PointerNode resultType, Operand base, boolean inbounds, Operand offset, Operand index) {
        return elementPointer(resultType, base, inbounds, offset, index);
    }

    /** The address one element past the base: with a null base, the size of the element type. */
    Operand compare(PointerNode type, Operand base, boolean inbounds, Operand index) {
        // The base is retyped to the result type first, so the step is one element of that type's
        // pointee.
        return elementPointer(type, new Operand(base.name, type), inbounds, index);
    }

    /** A pointer as an integer of the target type. */
    Operand select(Operand pointer, ResolvedType target, Object tag) {
        return cast("ptrtoint", pointer, target, tag);
    }

    Operand bitCast(Operand value, ResolvedType target, Object tag) {
        return cast("bitcast", value, target, tag);
    }

    Operand intToPointer(Operand value, ResolvedType target, Object tag) {
        return cast("inttoptr", value, target, tag);
    }

    Operand cast(String op, Operand value, ResolvedType target, Object tag) {
        // The operand's type is written before "to" and the target's after; the result has the
        // target type.
        return assign(op + " " + value.typed() + " to " + target.typeName(), target, tag);
    }

    /** A call; a void call has no result register. */
    Operand call(ResolvedType returnType, Operand function, List arguments, Object tag) {
        List<String> args = new ArrayList<>();
        for (Object argument : arguments) {
            args.add(((Operand) argument).typed());
        }
        String text = "call " + returnType.typeName() + " " + function.name + "(" + String.join(", ", args) + ")";
        // Only a named function (@...) of a function type is declared; a call through a register
        // needs no declaration.
        if (function.type instanceof FunctionTypeNode && function.name.startsWith("@")) {
            List<String> parameters = new ArrayList<>();
            for (ResolvedType parameter : ((FunctionTypeNode) function.type).getParameterTypes()) {
                parameters.add(parameter.typeName());
            }
            // Declared from the call's return type and the function type's parameter types.
            external(function.name, function.type, "declare " + returnType.typeName() + " " + function.name + "(" + String.join(", ", parameters) + ")");
        }
        if (returnType.isVoid()) {
            line(text, tag);
            // An empty name: a void call has no value to use as an operand.
            return new Operand("", returnType);
        }
        return assign(text, returnType, tag);
    }

    void branch(String label, Object tag) {
        line("br label %" + label, tag);
    }

    void emitConditionalBranch(Operand condition, String thenLabel, String elseLabel, Object tag) {
        line("br " + condition.typed() + ", label %" + thenLabel + ", label %" + elseLabel, tag);
    }

    void placeLabel(String label) {
        // Labels are not indented and carry no location.
        lines.add(label + ":");
    }

    void startBlock(String label) {
        placeLabel(label);
    }

    /** A fixed array built from its elements' emitted values. */
    Operand emitArray(ArrayType2 type, List<Expression> elements, Object tag) {
        // Starts from undef and inserts each element at its index; an empty list returns undef
        // itself.
        Operand array = undefined(type);
        for (int i = 0; i < elements.size(); i++) {
            Operand element = elements.get(i).emitted();
            array = assign("insertvalue " + array.typed() + ", " + element.typed() + ", " + i, type, tag);
        }
        return array;
    }

    void addComment(String comment) {
        // Newlines become spaces so the comment stays on one IR line.
        lines.add("  ; " + comment.replace('\n', ' ').trim());
    }

    /** The null pointer that pointers are compared with. */
    Operand currentType() {
        return new Operand("null", new PointerNode(new VoidType()));
    }

    /** Reserves stack space for a value of the type: a pointer to it. */
    Operand allocate(String name, ResolvedType type) {
        // "x" gives %x.1, then %x.2; the name tag uses no register number, so it never clashes
        // with %0, %1 and so on.
        return assign("alloca " + type.typeName() + ", align 8", new PointerNode(type), uniqueLocal(name));
    }

    private String uniqueLocal(String name) {
        return name + "." + (++locals);
    }

    /** A global variable of the type with an initial value: a pointer to it. */
    Operand global(String name, ResolvedType type, Operand initial) {
        // With no initial value the type's zero is used, such as 0 for an integer.
        globals.add(typesOf("@" + name + " = internal global " + type.typeName() + " " + (initial == null ? zero(type).name : initial.name)));
        return new Operand("@" + name, new PointerNode(type));
    }

    void beginFunction(String symbol, String header) {
        // Registers restart at %0 and the location is cleared, so a function never inherits the
        // previous function's location.
        registers = 0;
        current = null;
        // Marks the symbol defined, so getText leaves out any declaration of it.
        defined.add(symbol);
        lines.add(typesOf("define " + header + " {"));
        // Every function opens with a block named entry.
        lines.add("entry:");
    }

    void endFunction() {
        lines.add("}");
    }

    void ret(Operand value, Object tag) {
        // A null value gives "ret void".
        line(value == null ? "ret void" : "ret " + value.typed(), tag);
    }
}
