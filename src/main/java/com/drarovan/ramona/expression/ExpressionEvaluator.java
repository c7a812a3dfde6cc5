/*
 * Declares the contract for turning expression-tree nodes into values: one evaluate overload per
 * node type, each returning a plain Object. Java picks among these overloads at compile time from
 * the declared type of the argument, so a caller must hold a node under a matching type for the
 * intended method to be reached. Most overloads share one throws clause of six checked exceptions
 * from the eval package. An implementation can therefore evaluate a child through another such
 * overload and let its failure pass upward unchanged. The literal and reference overloads and
 * RunnableExpression declare no checked exceptions, MemberAccess declares only one, and
 * CastExpression adds UnknownTypeNameException, so a caller's error handling depends on which
 * overload it binds to.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.ModuloExpression;
import unnamed.TypeOfExpression;
import unnamed.ConstructorCall;
import unnamed.DefaultValueExpression;
import unnamed.PreDecrementExpression;
import unnamed.SafeMemberAccess;
import unnamed.ArgumentList;
import unnamed.InExpression;
import unnamed.BitwiseAndAssignment;
import unnamed.ShiftRightAssignment;
import unnamed.BitwiseOrAssignment;
import unnamed.BitwiseNotExpression;
import unnamed.PreIncrementExpression;
import unnamed.TryExpression;
import unnamed.SubtractExpression;
import unnamed.UnboxingConversion;
import unnamed.LogicalOrExpression;
import unnamed.BitwiseXorExpression;
import unnamed.UnsignedShiftRightExpression;
import unnamed.ShiftRightExpression;
import unnamed.NotEqualExpression;
import unnamed.EqualExpression;
import unnamed.ArrayLengthExpression;
import unnamed.ArraySliceExpression;
import unnamed.BitwiseOrExpression;
import unnamed.LogicalXorExpression;
import unnamed.ShiftLeftExpression;
import unnamed.BitwiseAndExpression;
import unnamed.IntegerDivideExpression;
import unnamed.ConcatenationExpression;
import unnamed.MinExpression;
import unnamed.NotInExpression;
import unnamed.BoxingConversion;
import unnamed.ImplicitConversion;
import unnamed.NullCoalescingExpression;
import unnamed.PostIncrementExpression;
import unnamed.SafeIndexAccess;
import unnamed.PostDecrementExpression;
import unnamed.PowerExpression;
import unnamed.ExpressionStatement;
import unnamed.ToStringExpression;
import unnamed.ToNumberExpression;
import unnamed.StaticMethodCall;
import unnamed.NamedArgument;
import unnamed.PowerAssignment;
import unnamed.ShiftLeftAssignment;
import unnamed.SuperMethodCall;
import unnamed.LogicalAndAssignment;
import unnamed.UnsignedShiftRightAssignment;
import unnamed.NullCoalescingAssignment;
import unnamed.LogicalOrAssignment;
import unnamed.MemberAssignment;
import unnamed.IndexAssignment;
import unnamed.BitwiseXorAssignment;
import unnamed.SpreadExpression;
import unnamed.YieldExpression;
import unnamed.AwaitExpression;
import unnamed.LogicalNotExpression;
import unnamed.AddExpression;
import unnamed.LogicalAndExpression;
import unnamed.MaxExpression;
import unnamed.RoundExpression;
import unnamed.ClampExpression;
import unnamed.CeilExpression;
import unnamed.FloorExpression;
import unnamed.AbsExpression;
import unnamed.LerpExpression;
import unnamed.SignExpression;
import unnamed.SqrtExpression;
import unnamed.UnaryPlusExpression;
import unnamed.MultiplyExpression;
import unnamed.StaticMemberAccess;
import unnamed.LessThanExpression;
import unnamed.IdenticalExpression;
import unnamed.SubtractAssignment;
import unnamed.AddAssignment;
import unnamed.DivideAssignment;
import unnamed.MultiplyAssignment;
import unnamed.PropertyAssignment;
import unnamed.ObjectLiteral;
import unnamed.GreaterOrEqualExpression;
import unnamed.LessOrEqualExpression;
import unnamed.NotIdenticalExpression;
import unnamed.GreaterThanExpression;
import unnamed.LoopExpression;
import unnamed.ModuloAssignment;
import unnamed.ThrowExpression;
import unnamed.SwitchExpression;
import unnamed.CaseClause;
import unnamed.DestructuringAssignment;

/**
 * Evaluates each kind of expression tree node and returns its resulting value.
 */
public interface ExpressionEvaluator {

	/**
	 * Like the literal overloads, this declares no checked exception, so an implementing method
	 * may not declare any of the eval exceptions either. Evaluating a child through a throwing
	 * overload from inside it requires catching those exceptions, or converting them to unchecked
	 * ones, before returning.
	 */
	Object evaluate(RunnableExpression runnable) ;

	/**
	 * An implementing class may declare a narrower return type than Object on its own method,
	 * since Java allows covariant returns. Callers that go through an ExpressionEvaluator
	 * reference still receive Object and must cast.
	 */
	Object evaluate(StringLiteral node) ;

	/**
	 * These six exceptions form the shared contract. Callers going through the interface must
	 * catch or declare each one. An implementing method may declare any subset of them, including
	 * none, but no other checked exception unless it is a subclass of one listed. When an
	 * implementation evaluates a child through another overload with the same list, the child's
	 * failure can leave the top-level call without wrapping.
	 */
	Object evaluate(FunctionCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Every overload returns Object, so the interface sets no rule about whether a null reference
	 * comes back. Callers that need to tell a null result apart from other outcomes must rely on
	 * the implementation's own convention.
	 */
	Object evaluate(NullLiteral node) ;

	/**
	 * ModuloExpression comes from the package named unnamed through an explicit import. Types such
	 * as StringLiteral and FunctionCall have no import and therefore resolve to this package, so
	 * moving a node class between packages means changing the import list as well.
	 */
	Object evaluate(ModuloExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The compiler fixes which of these same-named methods runs from the argument's static type,
	 * not the node's runtime class. A TypeOfExpression held in a variable of a wider type reaches
	 * this method only if that wider type is itself accepted by some overload, or after a cast.
	 */
	Object evaluate(TypeOfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * A bare null argument matches every overload here. It compiles only if one parameter type is
	 * a subtype of all the others; otherwise the call is rejected as ambiguous, so callers must
	 * cast null to the intended node type.
	 */
	Object evaluate(ConstructorCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * None of these methods has a default body, so adding an overload breaks every implementing
	 * class until it supplies one. It can also silently rebind existing calls whose argument type
	 * fits the new parameter more specifically, once those calls are recompiled.
	 */
	Object evaluate(DefaultValueExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * If one node class is a subtype of two of these parameter types, a call with that class binds
	 * to the more specific overload. It fails to compile as ambiguous when neither parameter type
	 * is more specific than the other.
	 */
	Object evaluate(PreDecrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Each exception in the clause is named separately. A caller that catches only
	 * RuntimeSemanticException still has to handle or declare the other five, unless their class
	 * hierarchy makes them subtypes of it.
	 */
	Object evaluate(SafeMemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Whatever shape an implementation gives the result for an ArgumentList, it arrives under the
	 * static type Object. Callers must check it with instanceof or cast it before using it as
	 * anything more specific.
	 */
	Object evaluate(ArgumentList node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(InExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseAndAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ShiftRightAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseOrAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PreIncrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Even this overload lets all six checked exceptions escape. Whether any of them is caught
	 * during evaluation is left to the implementation, and callers binding through the interface
	 * must still handle all of them.
	 */
	Object evaluate(TryExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SubtractExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(UnboxingConversion node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(UnsignedShiftRightExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ShiftRightExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NotEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(EqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ArrayLengthExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ArraySliceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseOrExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalXorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ShiftLeftExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * DivideExpression has no import, unlike its imported neighbours, so it names the class in
	 * this package. A single-type import of a same-named class from another package would take
	 * precedence and change which class this overload accepts.
	 */
	Object evaluate(DivideExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(IntegerDivideExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * NegateExpression also resolves to this package. It carries the full six-exception clause,
	 * including ExpectedNumericValueInUnarayMinusException, while the literal overloads that might
	 * supply its operand carry none.
	 */
	Object evaluate(NegateExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ConcatenationExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MinExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NotInExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BoxingConversion node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ImplicitConversion node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NullCoalescingExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PostIncrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SafeIndexAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PostDecrementExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PowerExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Statement-named nodes also go through an Object-returning method, so callers get a value,
	 * possibly null, from evaluating a statement just as from an expression.
	 */
	Object evaluate(ExpressionStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ToStringExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ToNumberExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(StaticMethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NamedArgument node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PowerAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ShiftLeftAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SuperMethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalAndAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(UnsignedShiftRightAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NullCoalescingAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalOrAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MemberAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(IndexAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(BitwiseXorAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * If an implementation evaluates children from inside a java.util.function lambda or a stream
	 * step, these checked exceptions cannot pass through. Those functional interfaces declare
	 * none, so each exception must be caught and rethrown outside the lambda.
	 */
	Object evaluate(SpreadExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(YieldExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(AwaitExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalNotExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * A primitive result produced here is autoboxed to fit the Object return type. Callers
	 * comparing two results must use equals, because == compares the boxed references: two
	 * separately boxed longs of 1000 can be unequal under ==.
	 */
	Object evaluate(AddExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LogicalAndExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MaxExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(RoundExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ClampExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(CeilExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(FloorExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(AbsExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LerpExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SignExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SqrtExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(UnaryPlusExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MultiplyExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(StaticMemberAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LessThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(IdenticalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * An implementing class may narrow this throws clause on its own method. Code that calls
	 * through the implementation's class sees only the narrower list, while code holding an
	 * ExpressionEvaluator reference must handle all six.
	 */
	Object evaluate(SubtractAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(AddAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(DivideAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MultiplyAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(PropertyAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ObjectLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(GreaterOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LessOrEqualExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NotIdenticalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(GreaterThanExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(LoopExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(DoWhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ModuloAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ThrowExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(SwitchExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(CaseClause node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(DestructuringAssignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(IfStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Each overload receives only the node and no context argument. Any variable bindings or other
	 * environment an identifier needs must come from state held by the implementation or reachable
	 * from the node itself.
	 */
	Object evaluate(IdentifierExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Because this overload declares no checked exceptions, a call to it can appear inside a
	 * lambda or stream step without wrapping, unlike the throwing overloads.
	 */
	Object evaluate(LongLiteral node) ;

	Object evaluate(MapExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(NewObjectExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ContinueStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(RangeExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Only the six shared checked exceptions can leave this method. Any other signal it sends to a
	 * caller must be unchecked or carried in the returned Object.
	 */
	Object evaluate(BreakStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(CharacterLiteral node) ;

	Object evaluate(ForEachStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Unlike CastExpression, this overload does not declare UnknownTypeNameException. An
	 * implementation here cannot let that exception escape as a checked one and must handle or
	 * convert it.
	 */
	Object evaluate(TypeLiteral node) ;

	Object evaluate(IndexExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(StringInterpolation node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ArrayLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Only MemberAccessOnNullObjectException is declared here. An implementation that evaluates a
	 * child through any fully throwing overload must catch the other five itself. Callers bound to
	 * this overload need to handle just the one type.
	 */
	Object evaluate(MemberAccess node) throws MemberAccessOnNullObjectException ;

	Object evaluate(FloatLiteral node) ;

	Object evaluate(ListExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(VariableDeclaration node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ParenthesizedExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(MethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(WhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * UnknownTypeNameException is declared only on this overload and has no import, so it resolves
	 * to this package. Callers that handle only the six common exceptions must also handle or
	 * declare it, unless its class hierarchy already places it under one they catch.
	 */
	Object evaluate(CastExpression node) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ConstantReference node) ;

	Object evaluate(DoubleLiteral node) ;

	Object evaluate(SequenceExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(IntegerLiteral node) ;

	/**
	 * ExpressionEvaluator has several abstract methods, so it is not a functional interface. It
	 * cannot be implemented by a lambda or method reference; a named or anonymous class must
	 * supply every overload.
	 */
	Object evaluate(BooleanLiteral node) ;

	Object evaluate(InstanceOfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * No receiver or context is passed alongside the node, so whatever this evaluates to must come
	 * from state the implementation holds.
	 */
	Object evaluate(ThisReference node) ;

	Object evaluate(HexLiteral node) ;

	Object evaluate(TupleExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ConditionalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ReturnStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(ForStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * The value produced for this node is still typed Object. A caller that wants to invoke it
	 * must know, and cast to, the concrete class the implementation returns.
	 */
	Object evaluate(LambdaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	Object evaluate(UndefinedLiteral node) ;

	/**
	 * ValueCannotBeChangedException appears here and equally on the arithmetic and comparison
	 * overloads. The clause alone does not show which overloads can actually raise it.
	 */
	Object evaluate(AssignmentExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

	/**
	 * Declaration order among these overloads has no effect on resolution or on implementations,
	 * so a new overload can be placed anywhere in the interface.
	 */
	Object evaluate(BlockExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;

}
