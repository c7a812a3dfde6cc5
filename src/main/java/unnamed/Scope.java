package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of names: its declarations and named types, and what it belongs to. The root scope of a
 * compiled unit holds the settings, the metadata writer, the module and file names, whether
 * assertions are on, and the runtime symbols the lowering calls on. A scope may be a loop (with
 * its continue and break labels) or the scope of a subprogram.
 */
public class Scope implements Bindings {
    /** The runtime's assertion hook that lowered assert statements call. */
    static final String ASSERTION_HOOK = "__nitro_assertion_failed";
    /** The runtime's index of the current sample in the block. */
    static final String SAMPLE_INDEX = "__sampleIndex";

    private final Scope parent;
    private final String name;
    /**
     * Insertion order is kept, so declareRuntime resolves the runtime symbols in the order they
     * were put.
     */
    private final Map<String, Declaration> declarations = new LinkedHashMap<>();
    private final Map<String, ResolvedType> types = new LinkedHashMap<>();
    private Settings settings;
    private MetadataWriter metadataWriter;
    private String moduleName;
    private String filePath;
    private boolean assertions;
    private boolean loop;
    private String continueLabel;
    private String breakLabel;
    private SubprogramNode subprogram;
    private UnionBody processBody;
    private Object owner;
    private SourceInfo sourceInfo;
    private int uniqueCounter;

    public Scope(Scope parent, String name) {
        this.parent = parent;
        // A nested scope leaves the unit fields null; their getters read them only from the root.
        this.name = name;
    }

    /** The root scope of a compiled unit, with the runtime's symbols declared. */
    public Scope(Settings settings, MetadataWriter metadataWriter, String moduleName, String filePath, boolean assertions) {
        this(null, moduleName);
        this.settings = settings;
        this.metadataWriter = metadataWriter;
        this.moduleName = moduleName;
        this.filePath = filePath;
        this.assertions = assertions;
        // The runtime symbols go in the root, so every lookup in the unit reaches them through the
        // parent chain.
        declareRuntime();
    }

    private void declareRuntime() {
        // Hook parameters in order 0 to 7: module, file, function, condition and message as byte
        // pointers, line and column as int (Label is what int resolves to), then skip as a pointer
        // to bool.
        List<ParamNode> hookParams = List.of(new ParamNode(new PointerNode(new UInt8Type()), "module", 0),
                new ParamNode(new PointerNode(new UInt8Type()), "file", 1), new ParamNode(new PointerNode(new UInt8Type()), "function", 2),
                new ParamNode(new PointerNode(new UInt8Type()), "condition", 3), new ParamNode(new PointerNode(new UInt8Type()), "message", 4),
                new ParamNode(new Label(), "line", 5), new ParamNode(new Label(), "column", 6),
                new ParamNode(new PointerNode(new BoolType()), "skip", 7));
        // Put straight into the map, past declare's check. A later root declaration of either name
        // then throws; an inner scope may still shadow them.
        declarations.put(ASSERTION_HOOK, new SubprogramNode(ASSERTION_HOOK, new VoidType(), hookParams, null));
        declarations.put(SAMPLE_INDEX, new MemberNode(new UInt32Type(), SAMPLE_INDEX, null));
        for (Declaration runtime : declarations.values()) {
            runtime.resolve(this);
        }
    }

    public Scope getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    /** Declares a name here; a second declaration of it in this scope is an error. */
    public void declare(Declaration declaration) throws DuplicateDeclarationException {
        // Only this scope is checked, so an inner scope may shadow an outer name.
        if (declarations.containsKey(declaration.getName())) {
            throw new DuplicateDeclarationException(declaration);
        }
        declarations.put(declaration.getName(), declaration);
    }

    /** The declaration of a name here or in an enclosing scope, or null. */
    public Declaration lookup(String name) {
        // The nearest scope wins; a name declared at several levels resolves to the innermost.
        for (Scope s = this; s != null; s = s.parent) {
            Declaration declaration = s.declarations.get(name);
            if (declaration != null) {
                return declaration;
            }
        }
        return null;
    }

    @Override
    public boolean isBound(String name) {
        return lookup(name) != null;
    }

    public Bindings getBindings() {
        return this;
    }

    /** Names a type here; a second type of the name in this scope is an error. */
    public void declareType(String name, ResolvedType type) throws DuplicateTypeException {
        if (types.containsKey(name)) {
            throw new DuplicateTypeException(type);
        }
        types.put(name, type);
    }

    /** Finds types by name: the built-in ones and those named in this or an enclosing scope. */
    public Scope getResolver() {
        return this;
    }

    ResolvedType resolve(ResolvableElement element) throws TypeNotFoundException {
        String typeName = element.getName();
        // Named types come before built-ins, so a type named float in any enclosing scope hides
        // the built-in float.
        ResolvedType type = lookupType(typeName);
        if (type != null) {
            return type;
        }
        // Each call makes a new built-in instance; int resolves to Label.
        ResolvedType builtin = switch (typeName) {
            case "bool" -> new BoolType();
            case "int" -> new Label();
            case "uint8" -> new UInt8Type();
            case "uint16" -> new UInt16Type();
            case "uint32" -> new UInt32Type();
            case "uint64" -> new UInt64Type();
            case "float" -> new FloatType();
            case "sample" -> new SampleType();
            case "void" -> new VoidType();
            default -> throw new TypeNotFoundException(element);
        };
        // The built-in is resolved against this scope before it is returned.
        builtin.resolve(this);
        return builtin;
    }

    /** The type named in this or an enclosing scope, or null. */
    ResolvedType lookupType(String typeName) {
        for (Scope s = this; s != null; s = s.parent) {
            ResolvedType type = s.types.get(typeName);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    private Scope root() {
        Scope s = this;
        while (s.parent != null) {
            s = s.parent;
        }
        return s;
    }

    public Settings getSettings() {
        // Set only by the root constructor; in a chain whose root was built with (parent, name)
        // these are null.
        return root().settings;
    }

    public MetadataWriter getMetadataWriter() {
        return root().metadataWriter;
    }

    public String getModuleName() {
        return root().moduleName;
    }

    public String getFilePath() {
        return root().filePath;
    }

    public boolean assertionsEnabled() {
        return root().assertions;
    }

    /** A name not used before in this unit, made from the prefix. */
    public String uniqueName(String prefix) {
        // The counter lives in the root and is shared by the whole unit: uniqueName("tmp") twice
        // gives tmp_0, then tmp_1.
        return prefix + "_" + root().uniqueCounter++;
    }

    public void enterLoop() {
        // Marks this scope only; its labels come from setLoopLabels and stay null until then.
        loop = true;
    }

    /** Whether a loop encloses this scope within its subprogram. */
    public boolean isInLoop() {
        return loopDepth() > 0;
    }

    public int loopDepth() {
        // Loops are counted up to and including the nearest subprogram scope, so loops outside it
        // are not counted. A loop in a loop in a subprogram gives 2.
        int depth = 0;
        for (Scope s = this; s != null; s = s.parent) {
            if (s.loop) {
                depth++;
            }
            if (s.subprogram != null) {
                break;
            }
        }
        return depth;
    }

    public void setLoopLabels(String continueLabel, String breakLabel) {
        this.continueLabel = continueLabel;
        this.breakLabel = breakLabel;
    }

    /** The label a break of the level leaves to: the end of the level-th enclosing loop. */
    public String getBreakTarget(long level) {
        // Level 1 is the innermost loop, level 2 the one around it. Unlike loopDepth, the walk
        // does not stop at the subprogram. A level of 0 or less never reaches zero and ends in the
        // exception, as does one above the number of loops.
        long remaining = level;
        for (Scope s = this; s != null; s = s.parent) {
            if (s.loop && --remaining == 0) {
                return s.breakLabel;
            }
        }
        throw new IllegalStateException("break outside of a loop");
    }

    /**
     * The innermost loop's continue label, or null outside any loop.
     */
    String getContinueTarget() {
        for (Scope s = this; s != null; s = s.parent) {
            if (s.loop) {
                return s.continueLabel;
            }
        }
        return null;
    }

    void setSubprogram(SubprogramNode subprogram) {
        this.subprogram = subprogram;
    }

    public boolean isSubprogram() {
        return subprogram != null;
    }

    /** The subprogram this scope is in, or null. */
    public SubprogramNode getSubprogram() {
        for (Scope s = this; s != null; s = s.parent) {
            if (s.subprogram != null) {
                return s.subprogram;
            }
        }
        return null;
    }

    public String getFunctionName() {
        SubprogramNode sub = getSubprogram();
        // Outside a subprogram the function name is empty, not null.
        return sub == null ? "" : sub.getName();
    }

    void setProcessBody(UnionBody processBody) {
        this.processBody = processBody;
    }

    /** The process body (the unit with the ports) this scope is in, or null. */
    public UnionBody getProcessBody() {
        for (Scope s = this; s != null; s = s.parent) {
            if (s.processBody != null) {
                return s.processBody;
            }
        }
        return null;
    }

    /** Whether this scope is in the process method of a process body. */
    public boolean isInProcessMethod() {
        SubprogramNode sub = getSubprogram();
        // Both must hold: the nearest subprogram is named exactly process, and a process body lies
        // somewhere up the chain.
        return sub != null && "process".equals(sub.getName()) && getProcessBody() != null;
    }

    void setOwner(Object owner) {
        this.owner = owner;
    }

    /** What the declarations of this scope belong to, as static members: the nearest owner. */
    public Object getOwner() {
        // The nearest owner up the chain wins; null when no scope has one.
        for (Scope s = this; s != null; s = s.parent) {
            if (s.owner != null) {
                return s.owner;
            }
        }
        return null;
    }

    public void setLocation(SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public SourceInfo getSourceInfo() {
        // Only this scope's own source info; unlike the other lookups it is not taken from
        // enclosing scopes.
        return sourceInfo;
    }
}
