/*
 * Type-checks an indexing expression, fixing its result type, then emits IR for it through
 * CodeBuilder. validate must run before emitValue, which reads the type validate sets. getValue
 * and getCheck return the same children as getArray and getIndex.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * An element of an array, a vector or the memory a pointer points to, by index. An element of an
 * array or pointed-to memory in a place is a place itself; an element of a vector is a value. A
 * constant index must lie within a fixed-size container.
 */
public class CheckedExpr extends Expression {
    private Expression array;
    private Expression index;
    private ResolvedType type;

    public CheckedExpr(Expression array, Expression index) {
        this.array = array;
        this.index = index;
    }

    Expression getArray() {
        return array;
    }

    Expression getValue() {
        return array;
    }

    Expression getIndex() {
        return index;
    }

    Expression getCheck() {
        return index;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    int getPrecedence() {
        return 1;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, array, index);
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        // Both children are analyzed and simplified before their types are read, and the
        // simplified nodes replace the originals.
        array.analyze();
        array = array.simplify();
        index.analyze();
        index = ExpressionWrapper.wrap(index.simplify());
        // An index whose type is neither IntegerType nor VoidType3 is rejected.
        if (!(index.getType() instanceof IntegerType) && !(index.getType() instanceof VoidType3)) {
            throw new TypeMismatchException(index, new Label());
        }
        // Converts any other index to the Label type, so emitValue always receives an index of
        // that one type.
        if (!(index.getType() instanceof Label)) {
            index = MemberAccess.wrap(index, new Label(), getScope(), true);
        }
        ResolvedType arrayType = array.getType();
        // A place wraps its container in one layer, which is stripped to reach the array, vector
        // or pointer type itself.
        ResolvedType container = arrayType.isWrapped() ? arrayType.stripOne() : arrayType;
        boolean pointer = container instanceof PointerNode || container instanceof ReferenceNode;
        // The range check runs only for a constant index into a fixed-size container that is not a
        // pointer or reference; pointed-to memory has no known length.
        if (index instanceof IntConstant && container.isFixedSize() && !pointer && !container.fitsLong(((IntConstant) index).getValue())) {
            throw new CompileException("Index out of range: " + describe(), getSourceInfo());
        }
        // Pointers and places holding a fixed array yield a reference to the element, so the
        // element is itself a place; a plain array or vector value yields the element by value.
        if (pointer || (arrayType.isWrapped() && container instanceof ArrayType2)) {
            type = new ReferenceNode(container.unwrap());
        } else if (container instanceof ArrayType || container instanceof ArrayType2) {
            type = container.unwrap();
        } else {
            throw new TypeMismatchException(array, new ArrayType2(new VoidType3(), new IntConstant(1)));
        }
        declareUnbound(getScope(), type);
        type.analyze();
    }

    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        prepareEmit(builder);
        Operand base = array.emitValue(builder);
        Operand at = index.emitValue(builder);
        boolean place = array.getType().isWrapped();
        ResolvedType container = place ? array.getType().stripOne() : array.getType();
        if (container instanceof PointerNode || container instanceof ReferenceNode) {
            // A place holding a pointer is loaded first, so getelementptr offsets from the
            // pointer's value rather than from its storage slot.
            Operand pointer = place ? builder.buildLoad(base, 8, debugLocation) : base;
            return keep(builder.elementPointer(new PointerNode(type.stripOne()), pointer, true, at));
        }
        if (type instanceof ReferenceNode) {
            // The place is used as a pointer to the whole array: the first index 0 steps through
            // that pointer and the second selects the element.
            Operand pointer = new Operand(base.name, new PointerNode(container));
            return keep(builder.elementPointer(new PointerNode(type.stripOne()), pointer, true, builder.constant(new Label(), 0), at));
        }
        // A vector element is read by value with extractelement, after loading the vector if it
        // sits in a place.
        Operand value = place ? builder.buildLoad(base, 8, debugLocation) : base;
        return keep(builder.emitInvoke(value, at, java.util.List.of()));
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writeOperand(writer, array);
        writer.write('[');
        index.write(writer);
        writer.write(']');
    }

    @Override
    public Expression copy() {
        // The copy receives copied children and the source info but no resolved type, so it must
        // be validated again before it is emitted.
        CheckedExpr copy = new CheckedExpr(array.copy(), index.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
