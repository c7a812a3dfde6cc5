/*
 * Unsigned 32-bit integer type; isInRange accepts 0 through 4294967295 inclusive and rejects
 * negatives.
 */
package unnamed;

final class UInt32Type extends IntegerType
{
   public UInt32Type()
   {
   }

   public int getBitWidth()
   {
      return 32;
   }

   public boolean isSigned()
   {
      return false;
   }

   public boolean isInRange(long value)
   {
      return 0L <= value && value <= 0xFFFF_FFFFL;
   }
}
