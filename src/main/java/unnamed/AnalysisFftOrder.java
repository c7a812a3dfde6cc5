/*
 * A singleton enum field type, built with a fixed name and number, that offers the FftOrder values
 * and applies one by casting the context's current value to FftOrder.
 */
package unnamed;

public class AnalysisFftOrder extends EnumFieldType {

   public static final AnalysisFftOrder INSTANCE = new AnalysisFftOrder();


   private AnalysisFftOrder() {
      super("analysis_fft_order", 3728);
   }

   public FftOrder[] allValues() {
      return FftOrder.values();
   }

   @Override
   protected void applyValue(EnumFieldContext context) {
      ((FftOrder)context.getValue()).apply(context);
   }

   @Override
   public com.drarovan.ramona.core.EnumValue[] enumValues() {
      return allValues();
   }
}
