/*
 * Unsigned 16-bit integer type; isInRange accepts 0 through 65535 inclusive and rejects negatives.
 */
package unnamed;

final class UInt16Type extends IntegerType
{
   public UInt16Type()
   {
   }

   public int getBitWidth()
   {
      return 16;
   }

   public boolean isSigned()
   {
      return false;
   }

   public boolean isInRange(long value)
   {
      return 0L <= value && value <= 0xFFFFL;
   }
}
