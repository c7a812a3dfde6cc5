/*
 * Unsigned 8-bit integer type; isInRange accepts 0 through 255 inclusive and rejects negatives.
 */
package unnamed;

final class UInt8Type extends IntegerType
{
   public UInt8Type()
   {
   }

   public int getBitWidth()
   {
      return 8;
   }

   public boolean isSigned()
   {
      return false;
   }

   public boolean isInRange(long value)
   {
      return 0L <= value && value <= 0xFFL;
   }
}
