/*
 * Describes the controller chooser widget, a single shared instance whose preferences object is a
 * ControllerPanel. Value id 10699 is the vendor preference backed by the panel's name, and 7607
 * maps to the panel title. Each get, set, change and listener method switches on the id and passes
 * other ids to the superclass. Overloads typed as UiElement or ObjectNode cast to ControllerPanel
 * and forward to the panel-typed methods. asNode and asValue return a fully built panel, while
 * newNode and createNode return one from the bare constructor.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectNode;

import java.util.List;

public class ControllerChooserWidget extends WidgetBase {
	public static final ControllerChooserWidget INSTANCE = new ControllerChooserWidget();
	private static VendorPref vendorPref;
	private ControllerChooserWidget() {
		super("controller_chooser_widget", 3518);
	}
	public @Override void refresh() {
		load(EMPTY_LIST);
	}
	/**
	 * Loads the superclass values first, then the vendor preference from the same items; refresh
	 * supplies an empty list.
	 */
	protected @Override void load(List items) {
		super.load(items);
		loadValues(getVendorPref(), items);
	}
	public @Override void onInit() {
		super.onInit();
	}
	public @Override Class getPrefsClass() {
		return ControllerPanel.class;
	}
	/**
	 * Uses the bare constructor, so the panel has no UI yet; createController runs the full build
	 * through ControllerPanel.create.
	 */
	protected ControllerPanel newController() {
		return new ControllerPanel();
	}
	public @Override boolean isEnabledByDefault() {
		return true;
	}
	public ControllerPanel createController() {
		return ControllerPanel.create();
	}
	public @Override String getCategory() {
		return "preferences";
	}
	public VendorPref getVendorPref() {
		// created lazily on first access
		if (vendorPref == null) {
			// Id 10699 must match the case labels below; the 0 and Integer.MAX_VALUE arguments span the
			// whole non-negative int range.
			vendorPref = new VendorPref("vendor", 10699, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		assert FloatCore.checkCodeGen(vendorPref != null);
		return vendorPref;
	}
	/**
	 * Id 10699 assigns the name field directly, without the equality check or listener
	 * notification that changeName performs.
	 */
	protected void setValue(ControllerPanel panel, int valueId, String value) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			panel.name = value;
			break;
		}
		default: {
			super.changeValue(panel, valueId, value);
		}
		}
	}
	public String getValue(ControllerPanel panel, int valueId) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		String ret = null;
		switch (valueId) {
		// Reading covers both 10699 and 7607; of the writers, only setStringValue handles 7607.
		case 10699: {
			ret = panel.getName();
			break;
		}
		case 7607: {
			ret = panel.getTitle();
			break;
		}
		default: {
			ret = super.getStringValue(panel, valueId);
		}
		}
		return ret;
	}
	/**
	 * Goes through setName, which runs the hook and notifies listeners only when the name actually
	 * changes.
	 */
	public void setStringValue(ControllerPanel panel, int valueId, String value) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			panel.setName(value);
			break;
		}
		case 7607: {
			panel.setTitle(value);
			break;
		}
		default: {
			super.setStringValue(panel, valueId, value);
		}
		}
	}
	public void changeValue(ControllerPanel panel, int valueId, String value) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			panel.changeName(value);
			break;
		}
		default: {
			super.setValue(panel, valueId, value);
		}
		}
	}
	/**
	 * Listeners on 10699 are kept per panel by NamedObjectBase and fire on each real name change;
	 * 7607 registers a title listener instead.
	 */
	public void addListener(ControllerPanel panel, int valueId, ValueListener listener) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			panel.addValueListener(listener);
			break;
		}
		case 7607: {
			panel.addTitleListener(listener);
			break;
		}
		default: {
			super.addListener(panel, valueId, listener);
		}
		}
	}
	/**
	 * Removal must use the same id used for adding, since name and title listeners are registered
	 * through different panel methods.
	 */
	public void removeListener(ControllerPanel panel, int valueId, ValueListener listener) {
		assert FloatCore.checkCodeGen(panel != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			panel.removeValueListener(listener);
			break;
		}
		case 7607: {
			panel.removeTitleListener(listener);
			break;
		}
		default: {
			super.removeListener(panel, valueId, listener);
		}
		}
	}
	public @Override WidgetNode asNode() {
		return createController();
	}
	protected @Override WidgetNode newNode() {
		return newController();
	}
	/**
	 * The UiElement and ObjectNode overloads below cast to ControllerPanel, so any other node type
	 * throws ClassCastException.
	 */
	public void setValue(UiElement object, int valueId, String value) {
		changeValue((ControllerPanel)object, valueId, value);
	}
	public void removeListener(UiElement object, int valueId, ValueListener listener) {
		removeListener((ControllerPanel)object, valueId, listener);
	}
	public void setStringValue(UiElement object, int valueId, String value) {
		setStringValue((ControllerPanel)object, valueId, value);
	}
	public void addListener(UiElement object, int valueId, ValueListener listener) {
		addListener((ControllerPanel)object, valueId, listener);
	}
	public String getStringValue(UiElement object, int valueId) {
		return getValue((ControllerPanel)object, valueId);
	}
	protected void changeValue(UiElement object, int valueId, String value) {
		setValue((ControllerPanel)object, valueId, value);
	}
	public CoreObject asValue() {
		return createController();
	}
	public void setValue(ObjectNode object, int valueId, String value) {
		changeValue((ControllerPanel)object, valueId, value);
	}
	public void removeListener(ObjectNode object, int valueId, ValueListener listener) {
		removeListener((ControllerPanel)object, valueId, listener);
	}
	public void setStringValue(ObjectNode object, int valueId, String value) {
		setStringValue((ControllerPanel)object, valueId, value);
	}
	public void addListener(ObjectNode object, int valueId, ValueListener listener) {
		addListener((ControllerPanel)object, valueId, listener);
	}
	protected void changeValue(ObjectNode object, int valueId, String value) {
		setValue((ControllerPanel)object, valueId, value);
	}
	public String getStringValue(ObjectNode object, int valueId) {
		return getValue((ControllerPanel)object, valueId);
	}
	protected CoreObject createNode() {
		return newController();
	}
}
