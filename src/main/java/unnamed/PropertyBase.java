/*
 * Supplies the defaults that property types start from. setUp runs init, and collectProperties
 * forwards to collectParams. addParams and addParam pass straight through to PresetBase's apply
 * and addProperty. The instance class is whatever getHolderClass returns, which is Object unless
 * overridden. Types are global with an empty type name by default, and subclasses must supply
 * createParamRef. The accessors are grouped by what they act on: holders take int values, targets
 * take doubles, references take ints, and handles take doubles, ints or booleans. Each accessor
 * sends its id to unknown, so a subclass overrides the ones for the ids it declares.
 */
package unnamed;

import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;
import java.util.List;

/**
 * Base of property types: prepare runs init, link collectParams, finish reset; the instance class
 * is the holder class. Its parameter dispatchers, by id on holders, targets, references and
 * handles, refuse every id.
 */
public abstract class PropertyBase extends PresetBase implements ParamType {
    /** The super type of parameter groups. */
    public static final PresetBase PARAM_GROUP = new PresetBase("param_group", 0);
    /** The super type of flag properties. */
    public static final PresetBase PARAM_FLAGS = new PresetBase("param_flags", 0);

    protected PropertyBase(String name, int id) {
        super(name, id);
    }

    /**
     * A subclass puts its preparation in init; overriding setUp without calling super skips init.
     */
    @Override
    public void setUp() {
        init();
    }

    /**
     * Adapts PresetBase's link step to this class's parameter naming; subclasses override
     * collectParams, not this.
     */
    @Override
    protected void collectProperties(List params) {
        collectParams(params);
    }

    public void init() {
    }

    protected void addParams(PresetBase superType) {
        apply(superType);
    }

    protected void collectParams(List params) {
    }

    protected void addParam(Object param, List params) {
        addProperty(param, params);
    }

    /**
     * getInstanceClass follows this value, so overriding it changes both.
     */
    public Class getHolderClass() {
        return Object.class;
    }

    @Override
    public Class getInstanceClass() {
        return getHolderClass();
    }

    public boolean isGlobal() {
        return true;
    }

    public String getTypeName() {
        return "";
    }

    /**
     * Throws for every type that does not override it, and the message names the system name.
     */
    protected NodeBase createNodeBase() {
        throw new UnsupportedOperationException(getSystemName() + " makes no nodes");
    }

    /**
     * Each concrete type decides what reference object its parameters use.
     */
    protected abstract ParamRef createParamRef();

    public void bindParam(ParamHolder holder, int id, ValueListener listener) { unknown(id); }
    public void linkParam(ParamHolder holder, int id, ValueListener listener) { unknown(id); }
    public void assignParam(ParamHolder holder, int id, int value) { unknown(id); }
    public void setParam(ParamHolder holder, int id, int value) { unknown(id); }
    /**
     * The result of unknown is unboxed into an int here.
     */
    public int getParam(ParamHolder holder, int id) { return (Integer) unknown(id); }
    protected void applyParam(ParamHolder holder, int id, int value) { unknown(id); }

    public void linkTarget(ParamTarget target, int id, ValueListener listener) { unknown(id); }
    public void connectTarget(ParamTarget target, int id, ValueListener listener) { unknown(id); }
    public void assignTarget(ParamTarget target, int id, double value) { unknown(id); }
    public void setTarget(ParamTarget target, int id, double value) { unknown(id); }
    public double getTarget(ParamTarget target, int id) { return (Double) unknown(id); }
    protected void applyTarget(ParamTarget target, int id, double value) { unknown(id); }

    protected void setInteger(ParamRef ref, int id, int value) { unknown(id); }
    public int getInteger(ParamRef ref, int id) { return (Integer) unknown(id); }

    public void linkHandle(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    public void connectHandle(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    public void assignHandle(ParamHandle handle, int id, double value) { unknown(id); }
    public void setHandle(ParamHandle handle, int id, double value) { unknown(id); }
    protected void applyHandle(ParamHandle handle, int id, double value) { unknown(id); }
    public double getHandle(ParamHandle handle, int id) { return (Double) unknown(id); }
    public void setHandleLink(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    public void unlinkHandle(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    public void assignHandleInt(ParamHandle handle, int id, int value) { unknown(id); }
    public void setHandleInt(ParamHandle handle, int id, int value) { unknown(id); }
    protected void applyHandleInt(ParamHandle handle, int id, int value) { unknown(id); }
    public int getHandleInt(ParamHandle handle, int id) { return (Integer) unknown(id); }

    public void linkBoolHandle(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    public void connectBoolHandle(ParamHandle handle, int id, ValueListener listener) { unknown(id); }
    /**
     * The boolean overloads are told apart from the double ones only by the argument type.
     * getBoolHandle needs its own name because Java cannot overload on return type alone.
     */
    public void assignHandle(ParamHandle handle, int id, boolean value) { unknown(id); }
    public void setHandle(ParamHandle handle, int id, boolean value) { unknown(id); }
    protected void applyHandle(ParamHandle handle, int id, boolean value) { unknown(id); }
    public boolean getBoolHandle(ParamHandle handle, int id) { return (Boolean) unknown(id); }
}
