/*
 * Describes one widget type whose state objects are MaximizedPanelState instances holding a panel
 * reference. The static block builds the single INSTANCE, and its field list adds a lazily created
 * panel descriptor after the inherited fields. Every state factory goes through createPanelState.
 * Every typed getFieldValue, setFieldValue and readFieldValue overload casts the state and passes
 * it to getValue or setValue, which switch on the numeric field key and hand unknown keys to the
 * superclass.
 */
package unnamed;

import java.util.List;

public class MaximizedPanelWidget extends WidgetType
{
    public static final MaximizedPanelWidget INSTANCE;
    
    /**
     * Private: the only instance is the one the static block creates.
     */
    private MaximizedPanelWidget()
    {
        super("maximized_module_panel_widget", 2601);
    }
    
    @Override
    public void initialize()
    {
        configure(DEFAULT_CONFIGURATION);
    }
    
    @Override
    protected void collectFields(final List result)
    {
        super.collectFields(result);
        // Appended after the superclass fields; this call also creates the descriptor if nothing
        // has asked for it yet.
        addField(getPanelDescriptor(), result);
    }
    
    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }
    
    @Override
    public Class getInstanceClass()
    {
        return MaximizedPanelState.class;
    }
    
    protected MaximizedPanelState createPanelState()
    {
        // Overriding this one method changes the object that each state factory below returns.
        return new MaximizedPanelState();
    }
    
    @Override
    public String getPath()
    {
        return "core/device/panel";
    }
    
    // Created lazily on first request.
    public FieldDescriptor getPanelDescriptor()
    {
        if (panelDescriptor == null) {
            // INSTANCE owns the descriptor, so it must be built after the static block has set
            // INSTANCE. Key 8772 here is the key that setValue and getValue match for the panel.
            panelDescriptor = new NamedReferenceProperty("panel", 8772, INSTANCE, "float_core.panel", "panel", false, 0x101);
            panelDescriptor.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCore.checkCodeGen(panelDescriptor != null);
        return panelDescriptor;
    }
    
    protected void setValue(final MaximizedPanelState state, final int key, final com.drarovan.ramona.core.ModelObject value)
    {
        assert FloatCore.checkCodeGen(state != null);
        // Key 0 is refused only by assertion; with assertions off it falls through to the
        // superclass like any unknown key.
        assert FloatCore.checkCodeGen(key != 0);
        switch (key) {
            case 8772: {
                // A value that is not a Panel throws ClassCastException here.
                state.panel = (Panel)value;
                break;
            }
            default: {
                super.setFieldValue(state, key, value);
                break;
            }
        }
    }
    
    public com.drarovan.ramona.core.ModelObject getValue(final MaximizedPanelState state, final int key)
    {
        assert FloatCore.checkCodeGen(state != null);
        assert FloatCore.checkCodeGen(key != 0);
        switch (key) {
            // Each listed key reads one getter of the state; only 8772 has a matching branch in
            // setValue.
            case 7598: {
                return state.getOwnerObject();
            }
            case 7605: {
                return state.getLinkedObject();
            }
            case 7661: {
                return state.getDataObject();
            }
            case 7716: {
                return state.getField7716();
            }
            case 7717: {
                return state.getField7717();
            }
            case 7718: {
                return state.getField7718();
            }
            case 7719: {
                return state.getField7719();
            }
            case 7722: {
                return state.getField7722();
            }
            case 8772: {
                return (com.drarovan.ramona.core.ModelObject)state.getPanel();
            }
            default:
                // Unknown keys reach the superclass with the state seen as a WidgetState.
                return super.getFieldValue((WidgetState) state, key);
        }
    }
    
    @Override
    protected ViewState newViewState()
    {
        return createPanelState();
    }
    
    @Override
    protected ViewStateBase newViewStateBase()
    {
        return createPanelState();
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getFieldValue(final WidgetState state, final int key)
    {
        // This and every other overload cast to MaximizedPanelState, so passing any other state
        // type throws ClassCastException.
        return this.getValue((MaximizedPanelState)state, key);
    }
    
    @Override
    protected void setFieldValue(final WidgetState state, final int key, final com.drarovan.ramona.core.ModelObject value)
    {
        this.setValue((MaximizedPanelState)state, key, value);
    }
    
    @Override
    protected WidgetState newWidgetState()
    {
        return createPanelState();
    }
    
    @Override
    protected StateObject newStateObject()
    {
        return createPanelState();
    }
    
    @Override
    protected StateObjectBase newStateObjectBase()
    {
        return createPanelState();
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getFieldValue(final WidgetStateBase state, final int key)
    {
        return this.getValue((MaximizedPanelState)state, key);
    }
    
    @Override
    protected void setFieldValue(final WidgetStateBase state, final int key, final com.drarovan.ramona.core.ModelObject value)
    {
        this.setValue((MaximizedPanelState)state, key, value);
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getFieldValue(final ComponentState state, final int key)
    {
        return this.getValue((MaximizedPanelState)state, key);
    }
    
    @Override
    protected void setFieldValue(final ComponentState state, final int key, final com.drarovan.ramona.core.ModelObject value)
    {
        this.setValue((MaximizedPanelState)state, key, value);
    }
    
    @Override
    protected void setFieldValue(final com.drarovan.ramona.core.CompoundObject state, final int key, final com.drarovan.ramona.core.ModelObject value)
    {
        this.setValue((MaximizedPanelState)state, key, value);
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject readFieldValue(final com.drarovan.ramona.core.CompoundObject state, final int key)
    {
        return this.getValue((MaximizedPanelState)state, key);
    }
    
    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject()
    {
        return createPanelState();
    }
    
    private static FieldDescriptor panelDescriptor;
    
    static {
        INSTANCE = new MaximizedPanelWidget();
        // Runs once INSTANCE exists. A descriptor created during construction would have been
        // built while INSTANCE was still null; clearing it makes the next getPanelDescriptor call
        // rebuild it with the real owner.
        MaximizedPanelWidget.panelDescriptor = null;
    }
}
