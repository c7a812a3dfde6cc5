/*
 * Base of resolved type nodes. Identity is by reference: isIdentical compares with ==, and equals
 * and isSameType defer to it unless a subclass overrides them. Many members are defaults for types
 * without a size or members: they throw IllegalStateException, return false or return this, and
 * subclasses override the ones that apply. The static wrap helper adds or adjusts a reference
 * layer around a type, declaring and analyzing the result before returning it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ResolvedType extends AbstractNode
{
   public boolean isSameType(ResolvedType other)
   {
      // Here this is the same test as isIdentical; a subclass may loosen it.
      return isIdentical(other);
   }

   public final boolean equals(Object o)
   {
      // equals is final, so subclasses change equality only through isIdentical.
      if (o instanceof ResolvedType)
         return isIdentical((ResolvedType)o);
      else
         return false;
   }

   boolean isIdentical(ResolvedType type)
   {
      return this == type;
   }

   public abstract int bitWidth();

   protected abstract int byteSize();

   public abstract String typeName();

   protected void validate() throws AnalysisException, CompileException
   {
   }

   public abstract ResolvedType copy();

   public ResolvedType reduce() throws AnalysisException, CompileException
   {
      return this;
   }

   public boolean isConstant()
   {
      return false;
   }

   ResolvedType unwrap()
   {
      throw new IllegalStateException();
   }

   boolean isFixedSize()
   {
      return false;
   }

   boolean fitsLong(long value)
   {
      // Meant only for fixed-size types, as the assert checks; this default still throws.
      assert FloatCore.checkCodeGen(isFixedSize());
      throw new IllegalStateException();
   }

   Operand emitCall(CodeBuilder builder, Operand callee, Operand recv, List args)
      throws IOException
   {
      assert FloatCore.checkCodeGen(isFixedSize());
      throw new IllegalStateException();
   }

   int findMemberIndex(String selector) throws UnresolvedMemberException
   {
      throw new IllegalStateException();
   }

   Declaration resolveMember(String selector)
      throws LookupException, UnresolvedMemberException
   {
      throw new UnresolvedMemberException(this, selector);
   }

   public boolean hasMember(String selector)
   {
      return false;
   }

   Operand emitMember(CodeBuilder builder, Operand recv, String member)
      throws IOException, UnresolvedMemberException
   {
      throw new IllegalStateException();
   }

   boolean requiresCast()
   {
      return false;
   }

   final boolean isInstanceOf(Class type)
   {
      // True only for an array whose element, as given by unwrap, is an instance of the class; any
      // non-array gives false.
      return (this instanceof ArrayType) && type.isInstance(unwrap());
   }

   final boolean isPointer()
   {
      return (this instanceof PointerNode);
   }

   final boolean isWrapped()
   {
      // Both ReferenceNode and QualifiedNode count as wrapped, but only QualifiedNode counts as
      // isRefWrapper.
      return (this instanceof ReferenceNode) || (this instanceof QualifiedNode);
   }

   final boolean isRefWrapper()
   {
      return this instanceof QualifiedNode;
   }

   final boolean isReference()
   {
      return isPointer() || isWrapped();
   }

   ResolvedType stripOne()
   {
      return this;
   }

   static ResolvedType wrap(ResolvedType type, boolean multiRef)
      throws AnalysisException, CompileException
   {
      ResolvedType out;

      // A QualifiedNode is returned unchanged when multiRef is set and is unwrapped one level
      // otherwise. A ReferenceNode gets a QualifiedNode around it when multiRef is set and stays
      // itself otherwise. Any other type gets a new ReferenceNode.
      if ((type instanceof QualifiedNode) && multiRef)
      {
         return type;
      }
      else if (type instanceof QualifiedNode)
      {
         assert FloatCore.checkCodeGen(!multiRef);
         out = type.unwrap();
      }
      else if (type instanceof ReferenceNode)
      {
         out = multiRef ? new QualifiedNode(type) : type;
      }
      else
      {
         out = new ReferenceNode(type);
      }

      // Every result past the early return is declared in the input's scope and analyzed, so
      // callers receive a ready node.
      out.declare(type.getScope());
      out.analyze();

      assert FloatCore.checkCodeGen(out.isAnalyzed());

      return out;
   }

   static ResolvedType wrapDefault(ResolvedType type)
      throws AnalysisException, CompileException
   {
      return wrap(type, true);
   }

   public Expression createBuilder()
   {
      // The default builder expression is a ZeroConstant.
      return new ZeroConstant();
   }

   abstract ScalarType toNode(MetadataWriter builder) throws BitcodeException, CompileException;

   public int getBitWidth()
   {
      return bitWidth();
   }

   public int getAlignment()
   {
      // Alignment is taken to be the byte size.
      return byteSize();
   }

   public ResolvedType getElementType()
   {
      return unwrap();
   }

   ResolvedType getTargetType()
   {
      return unwrap();
   }

   boolean isVoid()
   {
      return this instanceof VoidType;
   }

   /** A type that stands for one it has not found is an error. */
   void checkResolved() throws CompileException
   {
   }

   public ResolvedType simplifyType() throws AnalysisException, CompileException
   {
      return reduce();
   }

   Operand emitCall(CodeBuilder builder, Operand callee, Operand recv, SourceInfo at)
      throws IOException
   {
      // With no argument list, this forwards an empty immutable list to the four-argument
      // emitCall.
      return emitCall(builder, callee, recv, List.of());
   }

   public AbstractNode duplicate()
   {
      return copy();
   }

   public Object clone()
   {
      return copy();
   }
}
