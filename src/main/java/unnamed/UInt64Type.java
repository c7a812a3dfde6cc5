/*
 * Unsigned 64-bit integer type; isInRange accepts every non-negative long, since a long holds
 * nothing larger.
 */
package unnamed;

final class UInt64Type extends IntegerType
{
   public UInt64Type()
   {
   }

   public int getBitWidth()
   {
      return 64;
   }

   public boolean isSigned()
   {
      return false;
   }

   public boolean isInRange(long value)
   {
      return 0L <= value;
   }
}
