package unnamed;

/**
 * Immutable bool property: create() names it, sets the value and freezes it before returning.
 */
public class BoolPropertyValue extends ObservableBoolValue implements PropertyMarker
{

  public static BoolPropertyValue create( final String n, final boolean v )
  {
    BoolPropertyValue result = new BoolPropertyValue();
    // Initial value is set without firing listeners; freezing comes after, so init must run first.
    result.init( n, v );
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


  private void init( final String n, final boolean v )
  {
    super.setName( n );
    setInitialValue( v );
  }
}
