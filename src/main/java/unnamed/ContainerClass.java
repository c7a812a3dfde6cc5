/*
 * Serves as the base of container classes. Its ten list operations take an object and a field id,
 * and every one of them routes the id to unknown. The class itself therefore handles no list field
 * at all.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Referenceable;
import java.util.List;

/** Base of container classes; its list dispatchers refuse every id. */
public abstract class ContainerClass extends ObjectClass {
    /**
     * The shared descriptor named container, with id 0.
     */
    public static final PresetBase DESCRIPTOR = new PresetBase("container", 0);

    protected ContainerClass(String name, int id) {
        super(name, id);
    }

    /**
     * None of these dispatchers checks the id before calling unknown, so each id counts as unknown
     * here. A subclass with list fields has to override the ones it serves.
     */
    protected void addListListener(ModelObject object, int id, ListListener listener) { unknown(id); }
    protected void removeListListener(ModelObject object, int id, ListListener listener) { unknown(id); }
    protected void clearList(ModelObject object, int id) { unknown(id); }
    protected void placeListElement(ModelObject object, int id, Referenceable element, int index, boolean flag) { unknown(id); }
    protected void insertListElement(ModelObject object, int id, Referenceable element, int index) { unknown(id); }
    /**
     * The value-returning dispatchers cast whatever unknown returns to their own result type.
     */
    public int indexOfListElement(ModelObject object, int id, Referenceable element) { return (Integer) unknown(id); }
    public Referenceable getListElement(ModelObject object, int id, int index) { return (Referenceable) unknown(id); }
    public int getListSize(ModelObject object, int id) { return (Integer) unknown(id); }
    public List getList(ModelObject object, int id) { return (List) unknown(id); }
    protected void setList(ModelObject object, int id, List values) { unknown(id); }
}
