/*
 * An immutable link from an owner object to an optional owned child, holding an amount and an
 * index. The constructor asserts four things: a non-null parent, a child whose owner is that
 * parent if a child is given, an amount accepted by NumberChecks.isValid, and an index of zero or
 * more. Java runs these checks only when assertions are enabled.
 */
package unnamed;

public class ModulationBinding {
   private final OwnerObject parent;
   private final OwnedObject child;
   private final double amount;
   private final int index;
   private final boolean detached;

   ModulationBinding(OwnerObject parent, OwnedObject child, double amount, int index) {
      assert FloatCore.checkCodeGen(parent != null);

      assert FloatCore.checkCodeGen(child != null?child.getOwner() == parent:true);

      assert FloatCore.checkCodeGen(NumberChecks.isValid(amount));

      assert FloatCore.checkCodeGen(index >= 0);

      this.parent = parent;
      this.child = child;
      this.amount = amount;
      this.index = index;
      // A binding without a child, or with an unowned one, is detached. detached is fixed when the
      // binding is built.
      this.detached = child == null || child.getOwner() == null;
   }

   public OwnerObject getParent() {
      return this.parent;
   }

   public OwnedObject getChild() {
      return this.child;
   }

   public double getAmount() {
      return this.amount;
   }

   public int getIndex() {
      return this.index;
   }

   public boolean isDetached() {
      return this.detached;
   }
}
