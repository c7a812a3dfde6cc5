package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.HashMap;

/**
 * Base for boolean values that notify listeners when they change. applyValue is where the field
 * changes with notification: it calls onValueChanged and then the instance's dispatcher, if one
 * exists. Dispatchers live in one static map keyed by instance; addListener creates the map and
 * entries lazily, and removeListener and dispose prune them, so an instance without listeners
 * holds no entry. The type getters all return the BoolPropertyType instance, and the copy-style
 * getters all return copy().
 */
public abstract class ObservableBoolValue extends ValueBase implements TypedMarker
{

  // Listener sets of all instances, keyed by instance; created on first registration.
  private static HashMap<ObservableBoolValue, ValueChangeDispatcher> listenerMap = null;

  protected boolean value = false;

  protected ObservableBoolValue()
  {
  }

  protected final void setInitialValue( final boolean initial )
  {
    this.value = initial;
  }

  @Override
  public void dispose()
  {
    assert ( FloatCore.checkCodeGen( !isFrozen() ) );
    if ( listenerMap != null )
    {
      // Drops this instance's dispatcher so the static map no longer refers to a disposed value.
      listenerMap.remove ( this );
    }
    super.dispose();
  }

  public BoolPropertyValue copy()
  {
    // The cast requires the runtime object to be a BoolPropertyValue; any other subclass would
    // throw ClassCastException here.
    return new ObjectCopier().copy((BoolPropertyValue) this);
  }

  public BoolPropertyType getParamType()
  {
    return BoolPropertyType.INSTANCE ;
  }

  public ValueChangeEvent createChangeEvent()
  {
    assert ( FloatCore.checkCodeGen( isAccessible() ) );
    return new ValueChangeEvent( this, getParamType().getValueParam() );
  }
 
	
	  public boolean getValue() {
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
	    return value ;
	  }
	  
	  public void setValue( final boolean newValue ) {
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
	    applyValue( newValue ) ;
	  }
	
	  protected void applyValue( final boolean newValue ) {
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
	    // Equal values return early: setting true on a value that is already true fires nothing.
	    // Going from false to true, oldValue is false and the field becomes true. Then
	    // onValueChanged(false) runs, and listeners receive (event, true, false).
	    if( newValue != value ) {
	      final boolean oldValue = value ;
	      // The field is updated before the hook and the listeners run, so both see the new value
	      // through getValue.
	      value = newValue ;
	      onValueChanged( oldValue ) ;
	      if( listenerMap != null ) {
	        final ValueChangeDispatcher listeners = listenerMap.get( this ) ;
	        if(listeners != null) {
	          listeners.fireValueChanged( createChangeEvent(), newValue, oldValue ) ;
	        }
	      }
	    }
	  }

	  protected void onValueChanged(boolean oldValue) {
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
	  }
	
	  public void addListener(ValueListener listener) {
      assert ( FloatCore.checkCodeGen( listener != null ) );
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
      // Frozen values reject new listeners under this assertion, so a value made by
      // BoolPropertyValue.create cannot take any.
      assert ( FloatCore.checkCodeGen( !isFrozen() ) );
      if (listenerMap == null ) {
	      listenerMap = new HashMap<>() ;
      }
      ValueChangeDispatcher listeners = listenerMap.get( this ) ;
      if(listeners == null) {
	      listeners = new ValueChangeDispatcher() ;
	      listenerMap.put( this, listeners ) ;
      }
      listeners.addListener( listener ) ;
    }

    public void removeListener(ValueListener listener) {
      assert ( FloatCore.checkCodeGen( isAccessible() ) );
      assert ( FloatCore.checkCodeGen( listenerMap != null ) );
      if(listenerMap != null) {
        final ValueChangeDispatcher listeners = listenerMap.get( this ) ;
        if(listeners != null) {
          listeners.removeListener( listener ) ;
          // Removing the last listener also removes the map entry, so an empty dispatcher never
          // stays in the map.
          if(listeners.getListenerCount() == 0)
            listenerMap.remove( this ) ;
        }
      }
    }


  @Override
  public PresetBase getPresetBase()
  {
    return getParamType();
  }

  @Override
  public ParamHandle getParamHandle()
  {
    return copy();
  }

  @Override
  public PropertyBase getPropertyType()
  {
    return getParamType();
  }

  @Override
  public ValueBase copyValue()
  {
    return copy();
  }

  @Override
  public ParamRef getParamRef()
  {
    return copy();
  }

  @Override
  public ParamType getType()
  {
    return getParamType();
  }

  @Override
  public Object clone()
  {
    return copy();
  }

}
