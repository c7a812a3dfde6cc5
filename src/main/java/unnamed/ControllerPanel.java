package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ControllerPanel extends NamedObjectBase implements ControllerChooser {
	private ValueHolder selection = new ValueHolder(null);
	private SortedFilteredList deviceList;
	private DataTable deviceTable;
	private BoolSetting boolTarget = new BoolSetting(true);
	private PopupChooser nameList;
	private TextButton addButton;
	/**
	 * A row action adds the device at once; rows whose item is not a ControllerDefinition resolve
	 * to null and are ignored by addDevice.
	 */
	private ValueListener onTableChanged = event -> {
		final Object newValue = ((RowActionEvent) event).getRow();
		final ControllerDefinition definition = deviceFromValue ((TableRow) newValue);
		addDevice(definition);
	};
	private ValueListener noopListener = event -> {
	};
	public static ControllerPanel create()  {
		final ControllerPanel ret = new ControllerPanel ();
		ret.buildUi();
		ret.completeInit();
		assert FloatCore.checkCodeGen(ret.isInitComplete());
		return ret;
	}
	/**
	 * boolTarget is set only after buildUi has run; a panel made by plain create() keeps its own
	 * target, which nothing watches.
	 */
	public static ControllerPanel createWithCallback(BoolSetting boolTarget)  {
		final ControllerPanel ret = ControllerPanel.create();
		ret.boolTarget = boolTarget;
		return ret;
	}
	protected ControllerPanel() {
		;
	}
	protected final void buildUi() {
		super.setUpComponent();
		finishInit();
		// Vendors are collected from the same registry list that feeds the device table, so every
		// product row has a vendor entry.
		final List devices = Application.getInstance().getControllerRegistry().getDefinitions();
		// distinct vendor names, shown in the vendor chooser
		final List families = new ArrayList(20);
		final Iterator it = devices.iterator();
		while (it.hasNext()) {
			ControllerDefinition definition = (ControllerDefinition)it.next();
			final String family = definition.getVendor();
			if (!families.contains(family)) {
				families.add(family);
			}
		}
		// Sorted ignoring case, so vendor names differing only in capitals stay adjacent but
		// remain separate entries.
		Collections.sort(families, String.CASE_INSENSITIVE_ORDER);
		this.nameList = PopupChooser.create();
		this.nameList.setChoices(new ArrayListModel(families));
		this.nameList.setHorizontalSizing(Sizing.FILL);
		this.nameList.setVerticalSizing(Sizing.FIT);
		TableColumn expr = TableColumn.create("name", false);
		expr.setCellFactory((CellFactory) binding -> new TextCell((String)binding));
		// Binds the vendor chooser to this panel's name; picking a vendor calls setName, which
		// triggers onNameChanged and refilters the table.
		attach(this.nameList.getSelectedValue(), createBinding());
		// Products are sorted by name; the vendor filter is applied later by onNameChanged.
		deviceList = new SortedFilteredList(new ArrayListModel(devices), Comparator.comparing(ControllerDefinition::getName));
		this.deviceTable = DataTable.create();
		TableColumn exprx = TableColumn.create("name", false);
		exprx.setCellFactory((CellFactory) binding -> new TextCell(((ControllerDefinition)binding).getName()));
		this.deviceTable.addColumn(exprx);
		this.deviceTable.setModel(deviceList);
		this.deviceTable.addRowActionListener(onTableChanged);
		this.deviceTable.addRowSelectionListener(noopListener);
		deviceTable.setStyle("Transparent");
		final ScrollView scrollView = ScrollView.create(this.deviceTable, false, true);
		final FramedPane scrollPane = FramedPane.create(scrollView, true);
		scrollPane.getBorder().setColor((ColorValue)getColors().getFrameColor());
		scrollPane.setPadding(getMetrics().getSpacing().getSmall());
		this.addButton = TextButton.create("Add", this::onAddClicked);
		this.addButton.setVerticalSizing(Sizing.FIXED);
		this.addButton.setHorizontalSizing(Sizing.FIXED);
		this.addButton.setAlignment(Alignment.TOP_RIGHT);
		// the button is only enabled while a row is selected
		attach(this.addButton.getEnabledState(), new InequalityCondition(this.deviceTable.getSelection().getSelectedRow(), new ValueHolder(null)));
		final GridPanel root = GridPanel.create();
		root.getColumnGap().set(7);
		root.getRowGap().set(3);
		final DynamicView deviceInfo = DynamicView.create();
		deviceInfo.setContentFactory(binding -> createDeviceInfo((TableRow)binding));
		attach(deviceInfo.getInput(), this.deviceTable.getSelection().getSelectedRow());
		root.add(PaddingWrapper.wrap(TextLabel.createHeader("Hardware Vendor"), 4, 0, 0, 0), 0, 0);
		root.add(PaddingWrapper.wrap(TextLabel.createHeader("Product"), 4, 0, 0, 0), 1, 0);
		root.add(this.nameList, 0, 1);
		root.add(deviceInfo, 0, 2);
		// The product list spans rows 1 and 2 so it sits beside both the vendor chooser and the
		// device info.
		root.add(scrollPane, 1, 1, 1, 2);
		root.add(this.addButton, 2, 1, 1, 2);
		final Separator body = Separator.create();
		body.setColor((ColorValue)getColors().getSeparatorColor());
		setContent((ContentElement)VerticalBox.of(0, new UiElement[]{ PaddingWrapper.wrap(body, 1, 1, 0, 0), PaddingWrapper.wrapAll(root, 4) }));
		// Assigning a name fires onNameChanged, so the table starts filtered to products whose
		// vendor equals this value.
		setName("Generic");
		addWidget(this.nameList);
		this.nameList.addWidget(this.deviceTable);
		addAction(StandardAction.CANCEL, () -> boolTarget.setBoolValue(false));
	}
	private UiElement createDeviceInfo(TableRow binding) {
		final ControllerDefinition device = deviceFromValue(binding);
		if (device != null) {
			final VerticalBox col = VerticalBox.create(0);
			col.setCompact();
			final String vendor = device.getAuthor();
			final String version = device.getVersion();
			if (!vendor.isEmpty()) {
				col.add(TextLabel.createSmall(new StringBuilder().append("by ").append(vendor).toString()));
			}
			if (!version.isEmpty()) {
				col.add(TextLabel.createSmall(new StringBuilder().append("v").append(version).toString()));
			}
			col.setAlignment(Alignment.BOTTOM_LEFT);
			return col;
		}
		return EmptyElement.create();
	}
	private void onAddClicked() {
		addDevice(selectedDevice());
	}
	private ControllerDefinition selectedDevice() {
		return deviceFromValue ((TableRow) this.deviceTable.getSelection().getSelectedRow().getValue());
	}
	/**
	 * Returns null for a null row or a non-device item, letting callers test a single value.
	 */
	private ControllerDefinition deviceFromValue(TableRow binding) {
		final Object newValue = binding == null ? null : binding.getItem();
		return newValue instanceof ControllerDefinition ? (ControllerDefinition)newValue : null;
	}
	private void addDevice(ControllerDefinition device) {
		if (device == null) {
			return;
		}
		Application.getInstance().getControllerSetup().getControllers().addController(device);
		// Clearing boolTarget after adding closes the chooser, the same signal the cancel action
		// sends.
		this.boolTarget.setBoolValue(false);
	}
	protected @Override void onShow() {
		super.onShow();
		// Layout is deferred to the next UI cycle, while reload and scroll run now against the
		// current selection.
		Application.getInstance().runLater(() -> {
			relayout();
		});
		this.deviceTable.reload();
		this.deviceTable.scrollToSelection();
	}
	protected @Override void onNameChanged(String oldName) {
		super.onNameChanged(oldName);
		// show only the products of the chosen vendor
		this.deviceList.setFilter(value -> ((ControllerDefinition)value).getVendor().equals(name));
		this.deviceTable.reload();
	}
	/**
	 * Removes the listeners added in buildUi before the superclass dispose.
	 */
	public @Override void dispose() {
		this.deviceTable.removeRowActionListener(onTableChanged);
		this.deviceTable.removeRowSelectionListener(noopListener);
		super.dispose();
	}
	protected @Override boolean supportsSimulation() {
		if (ConnectionUtil.isSimulating()) {
			return true;
		}
		return super.supportsSimulation();
	}
	protected @Override void populateMenu(ContextMenu menu, double x, double y, PopupContext panel) {
		super.populateMenu(menu, x, y, panel);
		if (ConnectionUtil.isSimulating()) {
			menu.addItem("Simulate device connected", this::simulateConnect);
		}
	}
	private void simulateConnect() {
		final ControllerDefinition d = selectedDevice();
		if (d != null) {
			ConnectionUtil.connectDevice(d);
		}
	}
}
