/*
 * Type descriptor for FadeableKeyRange holders, with one shared instance, reporting the type name
 * "atom". It declares two params: root_key (int, id 9745) and key_track (double, id 9883). It maps
 * param ids to fields and accessors on the holder: the int ids 9741 to 9745 for fade-in start and
 * end, fade-out start and end and root key, plus the double ids 9883 and 7604. The many interface
 * overrides at the end cast the node to FadeableKeyRange and forward to one of two overload
 * families, int or double, chosen by the value type. Ids with no case fall through to
 * PropertyBase.
 */
package unnamed;

import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;

import java.util.List;

public class FadeableKeyRangeWidget extends PropertyBase
{

  /**
   * Sole instance, passed as the owner to both lazily built params.
   */
  public static final FadeableKeyRangeWidget INSTANCE = new FadeableKeyRangeWidget();

  private static IntParam rootKeyParam = null;

  private static DoubleProperty keyTrackParam = null;

  private FadeableKeyRangeWidget()
  {
    super( "fadeable_key_range_widget", 3313 );
  }

  @Override
  public void init()
  {
    addParams( PropertyBase.PARAM_GROUP );
  }

  @Override
  protected void collectParams( final List params )
  {
    super.collectParams( params );
    // root_key is registered before key_track, and both come after the params of PropertyBase.
    addParam( getRootKey(), params );
    addParam( getKeyTrack(), params );
  }

  @Override
  public void reset()
  {
    super.reset();
  }

  @Override
  public Class getHolderClass()
  {
    // getHolderClass and createNode must name the same class, since every cast in this descriptor
    // assumes FadeableKeyRange.
    return FadeableKeyRange.class ;
  }

  protected FadeableKeyRange createNode()
  {
    return new FadeableKeyRange();
  }

  @Override
  public boolean isGlobal()
  {
    return false;
  }

  @Override
  public String getTypeName()
  {
    return "atom";
  }

  public IntParam getRootKey()
  {
    // Built once on the first call, with default 0 and the full int range as bounds; later calls
    // return the cached object.
    if ( rootKeyParam == null )
    {
      rootKeyParam = new IntParam( "root_key",
        9745, INSTANCE,
        0,
        394,
        Integer.MIN_VALUE
, Integer.MAX_VALUE );
    }
    assert ( FloatCore.checkCodeGen( rootKeyParam != null ) ) ;
    return rootKeyParam;
  }
  
  public DoubleProperty getKeyTrack()
  {
    if ( keyTrackParam == null )
    {
      // Default 1.0 and null for both bounds, unlike the explicit int range given to root_key.
      keyTrackParam = new DoubleProperty( "key_track",
        9883, INSTANCE,
        1.0,
        394,
        null
, null );
    }
    assert ( FloatCore.checkCodeGen( keyTrackParam != null ) ) ;
    return keyTrackParam;
  }
  
  /**
   * Writes the five int ids straight into the holder's fields, bypassing its setters. setParam and
   * assignParam instead go through the holder's setX and assignX methods.
   */
  protected void applyParam( final FadeableKeyRange fadeableKeyRange, final int p, final int value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        fadeableKeyRange.fadeInStart = value ;
        break;

      case 9742 :
        fadeableKeyRange.fadeInEnd = value ;
        break;

      case 9743 :
        fadeableKeyRange.fadeOutStart = value ;
        break;

      case 9744 :
        fadeableKeyRange.fadeOutEnd = value ;
        break;

      case 9745 :
        fadeableKeyRange.rootKey = value ;
        break;

      default:
        super.applyParam( fadeableKeyRange, p, value );
    }
    return ;
  }

  public int getParam( final FadeableKeyRange fadeableKeyRange, final int p )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        return fadeableKeyRange.getFadeInStart();

      case 9742 :
        return fadeableKeyRange.getFadeInEnd();

      case 9743 :
        return fadeableKeyRange.getFadeOutStart();

      case 9744 :
        return fadeableKeyRange.getFadeOutEnd();

      case 9745 :
        return fadeableKeyRange.getRootKey();

      // Id 14 reads the holder's index. No write method here has a case for it, so a write with id
      // 14 goes to PropertyBase.
      case 14 :
        return fadeableKeyRange.getIndex();
    }
    return super.getParam( fadeableKeyRange, p );
  }

  /**
   * Int overload, which Java picks when the value's static type is int. For example,
   * setParam(range, 9742, 60) calls setFadeInEnd(60), but setParam(range, 9883, 2) with an int
   * literal also lands here, finds no 9883 case and goes to super.setParam. Pass 2.0 to reach
   * key_track.
   */
  public void setParam( final FadeableKeyRange fadeableKeyRange, final int p, final int value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        fadeableKeyRange.setFadeInStart( value );
        break;

      case 9742 :
        fadeableKeyRange.setFadeInEnd( value );
        break;

      case 9743 :
        fadeableKeyRange.setFadeOutStart( value );
        break;

      case 9744 :
        fadeableKeyRange.setFadeOutEnd( value );
        break;

      case 9745 :
        fadeableKeyRange.setRootKey( value );
        break;

      default:
        super.setParam( fadeableKeyRange, p, value );
    }
    return ;
  }

  /**
   * Same five ids as setParam, but each goes to the holder's assign method rather than its setter.
   */
  public void assignParam( final FadeableKeyRange fadeableKeyRange, final int p, final int value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        fadeableKeyRange.assignFadeInStart( value );
        break;

      case 9742 :
        fadeableKeyRange.assignFadeInEnd( value );
        break;

      case 9743 :
        fadeableKeyRange.assignFadeOutStart( value );
        break;

      case 9744 :
        fadeableKeyRange.assignFadeOutEnd( value );
        break;

      case 9745 :
        fadeableKeyRange.assignRootKey( value );
        break;

      default:
        super.assignParam( fadeableKeyRange, p, value );
    }
    return ;
  }

  /**
   * Listener routing for the int ids: each id reaches the holder's link method for that field,
   * while bindParam below reaches the matching bind method.
   */
  public void linkParam( final FadeableKeyRange fadeableKeyRange, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        fadeableKeyRange.linkFadeInStart( listener );
        break;

      case 9742 :
        fadeableKeyRange.linkFadeInEnd( listener );
        break;

      case 9743 :
        fadeableKeyRange.linkFadeOutStart( listener );
        break;

      case 9744 :
        fadeableKeyRange.linkFadeOutEnd( listener );
        break;

      case 9745 :
        fadeableKeyRange.linkRootKey( listener );
        break;

      default:
        super.linkParam( fadeableKeyRange, p, listener );
    }
    return ;
  }

  public void bindParam( final FadeableKeyRange fadeableKeyRange, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9741 :
        fadeableKeyRange.bindFadeInStart( listener );
        break;

      case 9742 :
        fadeableKeyRange.bindFadeInEnd( listener );
        break;

      case 9743 :
        fadeableKeyRange.bindFadeOutStart( listener );
        break;

      case 9744 :
        fadeableKeyRange.bindFadeOutEnd( listener );
        break;

      case 9745 :
        fadeableKeyRange.bindRootKey( listener );
        break;

      default:
        super.bindParam( fadeableKeyRange, p, listener );
    }
    return ;
  }

  /**
   * Double counterpart of applyParam: only key_track (9883) is written straight to its field.
   */
  protected void applyTarget( final FadeableKeyRange fadeableKeyRange, final int p, final double value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        fadeableKeyRange.keyTrack = value ;
        break;

      default:
        super.applyTarget( fadeableKeyRange, p, value );
    }
    return ;
  }

  public double getTarget( final FadeableKeyRange fadeableKeyRange, final int p )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        return fadeableKeyRange.getKeyTrack();

      // Id 7604 is read through the holder's getValue. Like 9883, it has set, connect and link
      // cases, but applyTarget and the double assignParam have none, so those send it to
      // PropertyBase.
      case 7604 :
        return fadeableKeyRange.getValue();
    }
    return super.getTarget( fadeableKeyRange, p );
  }

  /**
   * Double overload: 9883 and 7604 use the holder's setters, and any other id goes to
   * super.setTarget rather than super.setParam.
   */
  public void setParam( final FadeableKeyRange fadeableKeyRange, final int p, final double value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        fadeableKeyRange.setKeyTrack( value );
        break;

      case 7604 :
        fadeableKeyRange.setValue( value );
        break;

      default:
        super.setTarget( fadeableKeyRange, p, value );
    }
    return ;
  }

  /**
   * Only key_track has an assign case; 7604 and every other id go to super.assignTarget.
   */
  public void assignParam( final FadeableKeyRange fadeableKeyRange, final int p, final double value )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        fadeableKeyRange.assignKeyTrack( value );
        break;

      default:
        super.assignTarget( fadeableKeyRange, p, value );
    }
    return ;
  }

  /**
   * Connects a listener through the holder's bind methods for 9883 and 7604. linkTarget below uses
   * the link methods for the same two ids.
   */
  public void connectTarget( final FadeableKeyRange fadeableKeyRange, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        fadeableKeyRange.bindKeyTrack( listener );
        break;

      case 7604 :
        fadeableKeyRange.bindValue( listener );
        break;

      default:
        super.connectTarget( fadeableKeyRange, p, listener );
    }
    return ;
  }

  public void linkTarget( final FadeableKeyRange fadeableKeyRange, final int p, final ValueListener listener )
  {
    assert ( FloatCore.checkCodeGen( fadeableKeyRange != null ) ) ;
    assert ( FloatCore.checkCodeGen( p != 0 ) ) ;
    switch ( p )
    {
      case 9883 :
        fadeableKeyRange.linkKeyTrack( listener );
        break;

      case 7604 :
        fadeableKeyRange.linkValue( listener );
        break;

      default:
        super.linkTarget( fadeableKeyRange, p, listener );
    }
    return ;
  }

  /**
   * ParamHolder overrides are int-valued: each casts the node and calls the typed int method of
   * the same name.
   */
  @Override
  public void bindParam( ParamHolder node, int p, ValueListener listener )
  {
    this.bindParam( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void linkParam( ParamHolder node, int p, ValueListener listener )
  {
    this.linkParam( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void assignParam( ParamHolder node, int p, int value )
  {
    this.assignParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public void setParam( ParamHolder node, int p, int value )
  {
    this.setParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public int getParam( ParamHolder node, int p )
  {
    return this.getParam( (FadeableKeyRange) node, p );
  }

  @Override
  protected void applyParam( ParamHolder node, int p, int value )
  {
    this.applyParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  protected NodeBase createNodeBase()
  {
    return this.createNode();
  }

  /**
   * ParamTarget overrides are double-valued; assignTarget and setTarget map to the double
   * overloads of assignParam and setParam.
   */
  @Override
  public void linkTarget( ParamTarget node, int p, ValueListener listener )
  {
    this.linkTarget( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void connectTarget( ParamTarget node, int p, ValueListener listener )
  {
    this.connectTarget( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void assignTarget( ParamTarget node, int p, double value )
  {
    this.assignParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public void setTarget( ParamTarget node, int p, double value )
  {
    this.setParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public double getTarget( ParamTarget node, int p )
  {
    return this.getTarget( (FadeableKeyRange) node, p );
  }

  @Override
  protected void applyTarget( ParamTarget node, int p, double value )
  {
    this.applyTarget( (FadeableKeyRange) node, p, value );
  }

  /**
   * setInteger uses applyParam, so a ParamRef write stores the field directly instead of calling
   * the holder's setter.
   */
  @Override
  protected void setInteger( ParamRef node, int p, int value )
  {
    this.applyParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public int getInteger( ParamRef node, int p )
  {
    return this.getParam( (FadeableKeyRange) node, p );
  }

  /**
   * ParamHandle overrides split by value type. The double ones reach the Target methods, while
   * setHandleLink, unlinkHandle and the Int-suffixed ones reach the int param methods.
   */
  @Override
  public void linkHandle( ParamHandle node, int p, ValueListener listener )
  {
    this.linkTarget( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void connectHandle( ParamHandle node, int p, ValueListener listener )
  {
    this.connectTarget( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void assignHandle( ParamHandle node, int p, double value )
  {
    this.assignParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public void setHandle( ParamHandle node, int p, double value )
  {
    this.setParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  protected void applyHandle( ParamHandle node, int p, double value )
  {
    this.applyTarget( (FadeableKeyRange) node, p, value );
  }

  @Override
  public double getHandle( ParamHandle node, int p )
  {
    return this.getTarget( (FadeableKeyRange) node, p );
  }

  /**
   * Routed through the int-id methods, so setHandleLink and unlinkHandle act only on ids 9741 to
   * 9745 here; any other id goes to PropertyBase.
   */
  @Override
  public void setHandleLink( ParamHandle node, int p, ValueListener listener )
  {
    this.bindParam( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void unlinkHandle( ParamHandle node, int p, ValueListener listener )
  {
    this.linkParam( (FadeableKeyRange) node, p, listener );
  }

  @Override
  public void assignHandleInt( ParamHandle node, int p, int value )
  {
    this.assignParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public void setHandleInt( ParamHandle node, int p, int value )
  {
    this.setParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  protected void applyHandleInt( ParamHandle node, int p, int value )
  {
    this.applyParam( (FadeableKeyRange) node, p, value );
  }

  @Override
  public int getHandleInt( ParamHandle node, int p )
  {
    return this.getParam( (FadeableKeyRange) node, p );
  }

  /**
   * createParamRef and createNodeBase both return a new FadeableKeyRange from createNode.
   */
  @Override
  protected ParamRef createParamRef()
  {
    return this.createNode();
  }
}
