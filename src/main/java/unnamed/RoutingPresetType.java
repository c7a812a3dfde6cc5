/*
 * Preset kind whose value type is RoutingDevice and whose category is "routing". The shared
 * INSTANCE uses the private constructor with a fixed name and token, while subclasses pass their
 * own. updateFromSource re-applies using the type name of the current preset's value type, and
 * apply and reset defer to the superclass.
 */
package unnamed;

import java.util.List;

public class RoutingPresetType extends PresetBase
{
   public static final RoutingPresetType INSTANCE = new RoutingPresetType();

   private RoutingPresetType()
   {
      super("destination_io_bus_preset", 1062);
   }

   protected RoutingPresetType(String systemName, int typeToken)
   {
      super(systemName, typeToken);
   }

   @Override
   public void updateFromSource()
   {
      apply(getPreset().getValueType().typeName());
   }

   @Override
   protected void apply(List vals)
   {
      super.apply(vals);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getValueType()
   {
      return RoutingDevice.class;
   }

   @Override
   public String getCategory()
   {
      return "routing";
   }

}
