/*
 * Base of event object classes whose field and method dispatchers pass every id to unknown and
 * return its result, cast where a type is needed. getParentTimelineProperty returns null, and
 * DESCRIPTOR names the event type "event" with id 0. Each overload for DataObject is paired with
 * one for ModelObject, so a subclass that owns fields overrides the ones for the ids it knows.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Referenceable;
import java.util.List;

/** Base of event classes; its field and method dispatchers refuse every id. */
public abstract class EventBaseClass extends ObjectClass {
    public static final PresetBase DESCRIPTOR = new PresetBase("event", 0);

    protected EventBaseClass(String name, int id) {
        super(name, id);
    }

    public SignalProperty getParentTimelineProperty() {
        return null;
    }

    protected void storeBoolean(DataObject object, int id, boolean value) { unknown(id); }
    /**
     * The result of unknown is cast to Boolean and unboxed, so a null result gives a
     * NullPointerException and a non-Boolean one a ClassCastException; readBoolean behaves the
     * same.
     */
    public boolean getBoolean(DataObject object, int id) { return (Boolean) unknown(id); }
    public void setBoolean(DataObject object, int id, boolean value) { unknown(id); }
    public void updateBoolean(DataObject object, int id, boolean value) { unknown(id); }
    public void addListener(DataObject object, int id, ChangeListener listener) { unknown(id); }
    public void removeListener(DataObject object, int id, ChangeListener listener) { unknown(id); }
    public Object invoke(DataObject object, int id, List arguments) { return unknown(id); }

    public Object invoke(MethodTarget target, int id, List arguments) { return unknown(id); }
    public Object invokeMethod(ModelObject object, int id, List arguments) { return unknown(id); }
    public void updateReference(ModelObject object, int id, Referenceable value) { unknown(id); }
    public void setReference(ModelObject object, int id, Referenceable value) { unknown(id); }
    protected void storeReference(ModelObject object, int id, Referenceable value) { unknown(id); }
    public Referenceable getReference(ModelObject object, int id) { return (Referenceable) unknown(id); }
    public void removeObjectListener(ModelObject object, int id, ChangeListener listener) { unknown(id); }
    public void addObjectListener(ModelObject object, int id, ChangeListener listener) { unknown(id); }
    public void updateBoolean(ModelObject object, int id, boolean value) { unknown(id); }
    public void setBoolean(ModelObject object, int id, boolean value) { unknown(id); }
    protected void storeBoolean(ModelObject object, int id, boolean value) { unknown(id); }
    public boolean readBoolean(ModelObject object, int id) { return (Boolean) unknown(id); }
}
