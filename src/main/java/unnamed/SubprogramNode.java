/*
 * Carries a function declaration through the compiler's phases. declare builds a child scope that
 * holds the parameters and the body. analyzeImpl resolves the return type and parameters and
 * simplifies the body. emit then either starts and ends a function in the builder or, when there
 * is no body, registers an external declaration. The emitted symbol is prefixed with the owning
 * structure's name when the enclosing scope belongs to a StructNode, and write prints the function
 * back as source text.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A function: its name, return type, parameters and body (none for a function of the runtime).
 * Its parameters and body are in a scope of their own; emitting defines it, or declares it when
 * it has no body.
 */
public class SubprogramNode extends Declaration {
    private final String name;
    /**
     * Not final, because analysis replaces it with its reduced form.
     */
    private ResolvedType returnType;
    private final List<ParamNode> parameters;
    private final Body body;
    /**
     * Null until declare runs, and also on a fresh copy.
     */
    private Scope bodyScope;
    private boolean used;

    public SubprogramNode(String name, ResolvedType returnType, List<ParamNode> parameters, Body body) {
        this.name = name;
        this.returnType = returnType;
        // The list is copied, so later changes to the caller's list do not reach this node.
        this.parameters = new ArrayList<>(parameters);
        this.body = body;
    }

    @Override
    public String getName() {
        return name;
    }

    public ResolvedType getReturnType() {
        return returnType;
    }

    /**
     * Returns the internal list itself, so changes made through it change the parameters.
     */
    public List getParameters() {
        return parameters;
    }

    public ResolvedType getParameterType(int index) {
        return parameters.get(index).getType();
    }

    Scope getBodyScope() {
        return bodyScope;
    }

    /** Whether the arguments fit the parameters: as many, each of the parameter's type. */
    boolean accepts(List<Expression> arguments) {
        // A count mismatch rejects at once, for example two arguments against three parameters;
        // zero against zero passes.
        if (arguments.size() != parameters.size()) {
            return false;
        }
        for (int i = 0; i < arguments.size(); i++) {
            ResolvedType argument = arguments.get(i).getType();
            ResolvedType parameter = getParameterType(i);
            // An argument fits when its own type, or the type stripOne gives for it, equals the
            // parameter's type; one misfit rejects the whole call.
            if (!argument.isSameType(parameter) && !argument.stripOne().isSameType(parameter)) {
                return false;
            }
        }
        return true;
    }

    void markUsed() {
        used = true;
    }

    boolean isUsed() {
        return used;
    }

    FunctionTypeNode getSignature() {
        List<ResolvedType> types = new ArrayList<>();
        for (ParamNode parameter : parameters) {
            types.add(parameter.getType());
        }
        return new FunctionTypeNode(returnType, types);
    }

    /** The function's symbol: a method's name follows its structure's name. */
    private String symbol() {
        // A scope that is not set, or an owner that is not a StructNode, keeps the plain name; for
        // example, method area in a structure named Shape gives Shape_area.
        Object owner = getScope() == null ? null : getScope().getOwner();
        return owner instanceof StructNode ? ((StructNode) owner).getBody().getName() + "_" + name : name;
    }

    Operand getFunction() {
        // Names the function as a global (@symbol) typed by its signature, so it can be used as a
        // call target.
        return new Operand("@" + symbol(), getSignature());
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, returnType);
        // The body scope records its source location and this function, so code inside the body
        // can find the function it belongs to.
        bodyScope = new Scope(scope, name);
        bodyScope.setLocation(getSourceInfo());
        bodyScope.setSubprogram(this);
        for (ParamNode parameter : parameters) {
            // Each parameter sets itself up in the body scope first and is then declared there as
            // a name the body can see.
            parameter.declare(bodyScope);
            bodyScope.declare(parameter);
        }
        // A runtime function has no body, so its scope holds only the parameters.
        if (body != null) {
            body.declare(bodyScope);
        }
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        returnType.analyze();
        // The reduced type replaces the original, so header, emit and copy all use the reduced
        // form after analysis.
        returnType = returnType.reduce();
        for (ParamNode parameter : parameters) {
            parameter.analyze();
        }
        if (body != null) {
            body.analyze();
            body.simplifyBody();
        }
    }

    private String header() {
        List<String> params = new ArrayList<>();
        for (ParamNode parameter : parameters) {
            params.add(parameter.header());
        }
        // For example, return type T, symbol Shape_area and parameter headers A and B give "T
        // @Shape_area(A, B)".
        return returnType.typeName() + " @" + symbol() + "(" + String.join(", ", params) + ")";
    }

    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        if (body != null) {
            body.visit(builder);
        }
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // The body scope is set even when only an external declaration follows.
        builder.setScope(bodyScope);
        if (body == null) {
            // No body: only a declaration is registered, and emit stops here.
            builder.external("@" + symbol(), getSignature(), "declare " + header());
            return;
        }
        SourceLocation location = builder.locate(getSourceInfo(), bodyScope);
        // The !dbg attachment is added only when locate finds a location; it names the id of the
        // DISubprogram that the metadata writer holds for this function.
        builder.beginFunction("@" + symbol(), header() + (location == null ? "" : " !dbg !" + getScope().getMetadataWriter().getSubprogram(this).id));
        for (ParamNode parameter : parameters) {
            parameter.emit(builder);
        }
        body.emit(builder);
        // A closing return is always added after the body: a void function returns nothing, and
        // any other returns the zero value of its type, so a body that falls off its end still
        // ends in a return.
        builder.ret(returnType.isVoid() ? null : builder.zero(returnType), null);
        builder.endFunction();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        // Prints "def name(", the parameters separated by ", ", then ") -> " and the return type,
        // then a new line and the body if there is one.
        writer.write("def " + name + "(");
        for (int i = 0; i < parameters.size(); i++) {
            writer.write(i > 0 ? ", " : "");
            parameters.get(i).write(writer);
        }
        writer.write(") -> ");
        returnType.write(writer);
        writer.newLine();
        if (body != null) {
            body.write(writer);
        }
    }

    @Override
    public SubprogramNode copy() {
        List<ParamNode> copies = new ArrayList<>();
        for (ParamNode parameter : parameters) {
            copies.add((ParamNode) parameter.copy());
        }
        // used and the body scope are not carried over, so the copy has to be declared again
        // before it is emitted.
        SubprogramNode copy = new SubprogramNode(name, returnType.copy(), copies, body == null ? null : body.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
