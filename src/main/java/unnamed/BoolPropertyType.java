/*
 * Type descriptor for boolean property values, with one shared instance. It declares a single
 * boolean param, value (id 9971), and routes reads, writes and listener changes for
 * BoolPropertyValue holders by param id. The ParamHandle overrides at the end cast the handle to
 * BoolPropertyValue and forward to the typed switch methods. Those methods handle id 9971
 * themselves and pass any other id to the PropertyBase version. The value param is built lazily
 * and cached in a static field, so every caller gets the same object.
 */
package unnamed;

import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;

import java.util.List;

public class BoolPropertyType extends PropertyBase
{

  /**
   * Sole instance; the constructor is private, and getValueParam passes this object as the owner
   * of the param it builds.
   */
  public static final BoolPropertyType INSTANCE = new BoolPropertyType() ;

  private static BooleanProperty valueParam = null;

  private BoolPropertyType()
  {
    super( "nitro_bool_property", 3368 );
  }

  @Override
  public void init()
  {
    addParams( PARAM_FLAGS );
  }

  @Override
  protected void collectParams( final List params )
  {
    super.collectParams( params );
    // Appended after the params collected by PropertyBase, so the value param follows them in the
    // list.
    addParam( getValueParam(), params );
  }

  @Override
  public void reset()
  {
    super.reset();
  }

  @Override
  public Class getHolderClass()
  {
    return BoolPropertyValue.class ;
  }

  protected BoolPropertyValue createNode()
  {
    return new BoolPropertyValue();
  }

  @Override
  public boolean isGlobal()
  {
    return false;
  }

  public BooleanProperty getValueParam()
  {
    // The first call builds the param with id 9971, and later calls return that same object;
    // nothing locks this check.
    if ( valueParam == null )
    {
      valueParam = new BooleanProperty( "value",
        9971, INSTANCE,
        null,
        394 );
    }
    assert ( FloatCore.checkCodeGen( valueParam != null ) );
    return valueParam;
  }

  /**
   * Writes the field directly, so, unlike setParam and assignParam, it skips applyValue: no change
   * hook runs and no listener is notified.
   */
  protected void applyParam( final BoolPropertyValue boolPropertyValue, final int p, final boolean value )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        boolPropertyValue.value = value ;
        break;

      default:
        super.applyHandle( boolPropertyValue, p, value );
    }
    return ;
  }

  public boolean getParam( final BoolPropertyValue boolPropertyValue, final int p )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        return boolPropertyValue.getValue();
    }
    return super.getBoolHandle( boolPropertyValue, p );
  }

  /**
   * Goes through the public setValue, which asserts accessibility and then calls applyValue, so
   * listeners hear of a real change. assignParam reaches applyValue directly.
   */
  public void setParam( final BoolPropertyValue boolPropertyValue, final int p, final boolean value )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        boolPropertyValue.setValue( value );
        break;

      default:
        super.setHandle( boolPropertyValue, p, value );
    }
    return ;
  }

  public void assignParam( final BoolPropertyValue boolPropertyValue, final int p, final boolean value )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        boolPropertyValue.applyValue( value );
        break;

      default:
        super.assignHandle( boolPropertyValue, p, value );
    }
    return ;
  }

  /**
   * Id 9971 registers the listener on the holder; linkParam below is its counterpart and removes
   * it.
   */
  public void bindParam( final BoolPropertyValue boolPropertyValue, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        boolPropertyValue.addListener( listener );
        break;

      default:
        super.connectBoolHandle( boolPropertyValue, p, listener );
    }
    return ;
  }

  public void linkParam( final BoolPropertyValue boolPropertyValue, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( boolPropertyValue != null ) );
    assert ( FloatCore.checkCodeGen( p != 0 ) );
    switch ( p )
    {
      case 9971 :
        boolPropertyValue.removeListener( listener );
        break;

      default:
        super.linkBoolHandle( boolPropertyValue, p, listener );
    }
    return ;
  }

  @Override
  public void linkBoolHandle( ParamHandle h, int ph, ValueListener listener )
  {
    this.linkParam( (BoolPropertyValue) h, ph, listener );
  }

  @Override
  public void connectBoolHandle( ParamHandle h, int ph, ValueListener listener )
  {
    this.bindParam( (BoolPropertyValue) h, ph, listener );
  }

  /**
   * Each handle override casts to BoolPropertyValue, so a handle of any other class throws
   * ClassCastException before any dispatch.
   */
  @Override
  public void assignHandle( ParamHandle h, int ph, boolean value )
  {
    this.assignParam( (BoolPropertyValue) h, ph, value );
  }

  @Override
  public void setHandle( ParamHandle h, int ph, boolean value )
  {
    this.setParam( (BoolPropertyValue) h, ph, value );
  }

  @Override
  protected void applyHandle( ParamHandle h, int ph, boolean value )
  {
    this.applyParam( (BoolPropertyValue) h, ph, value );
  }

  @Override
  public boolean getBoolHandle( ParamHandle h, int ph )
  {
    return this.getParam( (BoolPropertyValue) h, ph );
  }

  @Override
  protected ParamRef createParamRef()
  {
    return this.createNode();
  }
}
