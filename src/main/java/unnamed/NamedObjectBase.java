/*
 * Gives a node a name field with change notification and ties it to the controller chooser widget.
 * changeName stores a differing name, calls the onNameChanged hook, then fires this instance's
 * dispatcher from a map shared by all instances. Listeners are added and removed per instance, and
 * the entry is dropped when it becomes empty or on dispose. Every clone and type getter routes
 * through asController and getChooserWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;
import com.drarovan.ramona.core.PrefBinding;

import java.util.HashMap;

abstract public class NamedObjectBase extends WidgetNode implements NamedObject {
	protected String name = "";
	protected NamedObjectBase() {
	}
	protected final void finishInit() {
	}
	public @Override  void dispose() {
		assert FloatCore.checkCodeGen(!isDisposed());
		// Drops this instance's listeners so the static map no longer references a disposed
		// object.
		if (listenersByOwner != null) {
			listenersByOwner.remove(this);
		}
		super.dispose();
	}
	public ControllerPanel asController() {
		// Copies through ObjectCopier after casting this, so cloning needs the instance to be a
		// ControllerPanel.
		return new ObjectCopier().copy((ControllerPanel) this);
	}
	public ControllerChooserWidget getChooserWidget() {
		return ControllerChooserWidget.INSTANCE;
	}
	public PrefBinding createBinding() {
		assert FloatCore.checkCodeGen(isAccessible());
		// The binding pairs this object with the vendor preference, which the widget maps to id
		// 10699 and so to this name.
		return new PrefBinding (this, getChooserWidget().getVendorPref());
	}
	public String getName() {
		assert FloatCore.checkCodeGen(isAccessible());
		return this.name;
	}
	public void setName(String newName)
	{
		assert isAccessible();
		changeName(newName);
	}
	protected void changeName(String newName) {
		assert isAccessible();
		assert newName != null;
		// Equal names return early with no hook and no event: setting "a" to "a" fires nothing,
		// while "a" to "b" fires with new "b" and old "a".
		if (!newName.equals(name)) {
			final String oldName = name;
			name = newName;
			onNameChanged(oldName);
			if (listenersByOwner != null) {
				final ValueChangeDispatcher dispatcher = listenersByOwner.get(this);
				if (dispatcher != null) {
					// The event carries a fresh binding, then the new value, then the old value.
					dispatcher.fireValueChanged(createBinding(), newName, oldName);
				}
			}
		}
	}
	protected void onNameChanged(String oldName) {
		assert FloatCore.checkCodeGen(isAccessible());
	}
	public void addValueListener(ValueListener listener) {
		assert FloatCore.checkCodeGen(listener != null);
		assert FloatCore.checkCodeGen(isAccessible());
		assert FloatCore.checkCodeGen(!isDisposed());
		if (listenersByOwner == null) {
			listenersByOwner = new HashMap<>();
		}
		ValueChangeDispatcher dispatcher = listenersByOwner.get(this);
		if (dispatcher == null) {
			dispatcher = new ValueChangeDispatcher();
			listenersByOwner.put(this, dispatcher);
		}
		dispatcher.addListener(listener);
	}
	public void removeValueListener(ValueListener listener) {
		assert FloatCore.checkCodeGen(isAccessible());
		assert FloatCore.checkCodeGen(listenersByOwner != null);
		// The null check makes removal harmless when assertions are off and nothing was ever
		// registered.
		if (listenersByOwner != null) {
			ValueChangeDispatcher dispatcher = listenersByOwner.get(this);
			if (dispatcher != null) {
				dispatcher.removeListener(listener);
				// An empty dispatcher is removed so the map only holds owners that still have
				// listeners.
				if (dispatcher.getListenerCount() == 0) {
					listenersByOwner.remove(this);
				}
			}
		}
	}
	// name listeners per instance, created on first registration
	private static HashMap<NamedObjectBase, ValueChangeDispatcher> listenersByOwner;
	public @Override void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	public @Override ObjectNode cloneObjectNode() { return asController(); }
	public @Override UiElement cloneElement() { return asController(); }
	public @Override WidgetNode cloneWidgetNode() { return asController(); }
	public @Override UiComponent cloneComponent() {return asController(); }
	public @Override UiNode cloneUiNode() { return asController(); }
	public @Override CoreObject cloneCoreObject() { return asController(); }
	public @Override Object clone() { return asController(); }
	public @Override ElementType getElementType() { return getChooserWidget(); }
	public @Override WidgetBase getWidgetBase() { return getChooserWidget(); }
	public @Override PresetBase getPresetBase() { return getChooserWidget(); }
	public @Override NodeType getNodeType() { return getChooserWidget(); }
	public @Override ComponentType getComponentType() { return getChooserWidget(); }
	public @Override ObjectType getObjectType() { return getChooserWidget(); }
}
