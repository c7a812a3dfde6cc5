package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectNode;

import java.util.List;

/**
 * Singleton type for ControllerPanel; value id 10699 is the vendor name, 7607 the title.
 */
public class ControllerChooserWidget extends WidgetBase {
	public static final ControllerChooserWidget INSTANCE = new ControllerChooserWidget();
	private static VendorPref vendorPref;
	private ControllerChooserWidget() {
		super("controller_chooser_widget", 3518);
	}
	public @Override void refresh() {
		load(EMPTY_LIST);
	}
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
			// Id 10699 must match the case labels below; the 0 and 2147483647 arguments span the
			// whole non-negative int range.
			vendorPref = new VendorPref("vendor", 10699, INSTANCE, "", null, 0, 2147483647, 394);
		}
		assert FloatCore.checkCodeGen(vendorPref != null);
		return vendorPref;
	}
	/**
	 * Writes the name field directly, with no change event or refilter; use setStringValue or
	 * changeValue to notify.
	 */
	protected void setValue(ControllerPanel store, int valueId, String value) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			store.name = value;
			break;
		}
		default: {
			// Unhandled ids go to the superclass changeValue, not to setValue.
			super.changeValue(store, valueId, value);
		}
		}
	}
	public String getValue(ControllerPanel store, int valueId) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		String ret = null;
		switch (valueId) {
		case 10699: {
			ret = store.getName();
			break;
		}
		case 7607: {
			ret = store.getTitle();
			break;
		}
		default: {
			ret = super.getStringValue(store, valueId);
		}
		}
		return ret;
	}
	/**
	 * Goes through setName, which fires listeners only when the name really changes.
	 */
	public void setStringValue(ControllerPanel store, int valueId, String value) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			store.setName(value);
			break;
		}
		case 7607: {
			store.setTitle(value);
			break;
		}
		default: {
			super.setStringValue(store, valueId, value);
		}
		}
	}
	/**
	 * Unhandled ids go to the superclass setValue; the two methods cross over in both directions.
	 */
	public void changeValue(ControllerPanel store, int valueId, String value) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			store.changeName(value);
			break;
		}
		default: {
			super.setValue(store, valueId, value);
		}
		}
	}
	public void addListener(ControllerPanel store, int valueId, ValueListener listener) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			store.addValueListener(listener);
			break;
		}
		case 7607: {
			store.addTitleListener(listener);
			break;
		}
		default: {
			super.addListener(store, valueId, listener);
		}
		}
	}
	public void removeListener(ControllerPanel store, int valueId, ValueListener listener) {
		assert FloatCore.checkCodeGen(store != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 10699: {
			store.removeValueListener(listener);
			break;
		}
		case 7607: {
			store.removeTitleListener(listener);
			break;
		}
		default: {
			super.removeListener(store, valueId, listener);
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
	 * The generic setValue maps to changeValue and the generic changeValue maps to setValue, so
	 * the swap is kept at this level too.
	 */
	public void setValue(UiElement binding, int prefId, String value) {
		changeValue((ControllerPanel)binding, prefId, value);
	}
	public void removeListener(UiElement binding, int prefId, ValueListener listener) {
		removeListener((ControllerPanel)binding, prefId, listener);
	}
	public void setStringValue(UiElement binding, int prefId, String value) {
		setStringValue((ControllerPanel)binding, prefId, value);
	}
	public void addListener(UiElement binding, int prefId, ValueListener listener) {
		addListener((ControllerPanel)binding, prefId, listener);
	}
	public String getStringValue(UiElement binding, int prefId) {
		return getValue((ControllerPanel)binding, prefId);
	}
	protected void changeValue(UiElement binding, int prefId, String value) {
		setValue((ControllerPanel)binding, prefId, value);
	}
	public CoreObject asValue() {
		return createController();
	}
	public void setValue(ObjectNode binding, int prefId, String value) {
		changeValue((ControllerPanel)binding, prefId, value);
	}
	public void removeListener(ObjectNode binding, int prefId, ValueListener listener) {
		removeListener((ControllerPanel)binding, prefId, listener);
	}
	public void setStringValue(ObjectNode binding, int prefId, String value) {
		setStringValue((ControllerPanel)binding, prefId, value);
	}
	public void addListener(ObjectNode binding, int prefId, ValueListener listener) {
		addListener((ControllerPanel)binding, prefId, listener);
	}
	protected void changeValue(ObjectNode binding, int prefId, String value) {
		setValue((ControllerPanel)binding, prefId, value);
	}
	public String getStringValue(ObjectNode binding, int prefId) {
		return getValue((ControllerPanel)binding, prefId);
	}
	protected CoreObject createNode() {
		return newController();
	}
}
