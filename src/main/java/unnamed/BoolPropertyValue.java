/*
 * Concrete boolean property value. create() names it, sets the starting value without notifying
 * anyone, then freezes it. buildNode exports the current name and value as a ValueNode.
 */
package unnamed;

public class BoolPropertyValue extends ObservableBoolValue implements PropertyMarker
{

  public static BoolPropertyValue create( final String name, final boolean value )
  {
    BoolPropertyValue result = new BoolPropertyValue();
    result.init( name, value );
    result.freeze();
    assert ( FloatCore.checkCodeGen( result.isValid() ) );
    return result;
  }

  protected BoolPropertyValue()
  {
    super();
  }

  @Override
  public ValueNode buildNode()
  {
    BoolValue boolValue = new BoolValue(getValue());
    return new ValueNode(new BoolType(), getName(), boolValue);
  }


  private void init( final String name, final boolean value )
  {
    super.setName( name );
    // setInitialValue writes the field without firing any listener.
    setInitialValue( value );
  }
}
