/*
 * Builds the chooser panel for adding a hardware controller. It shows a vendor list drawn from the
 * registered controller definitions, a table of that vendor's products, an info column for the
 * selected product and an Add button. Picking a vendor sets the panel's name through a binding to
 * the vendor preference, and onNameChanged then refilters the product list to that vendor. Adding,
 * by button or row action, registers the definition in the controller setup and clears the open
 * setting, which cancel also clears. In simulation mode the context menu can fake a connection for
 * the selected device.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ControllerPanel extends NamedObjectBase implements ControllerChooser {
	private ValueHolder selection = new ValueHolder(null);
	private SortedFilteredList deviceList;
	private DataTable deviceTable;
	/**
	 * Cleared by adding a device or by cancel; createWithCallback replaces it with the caller's
	 * setting.
	 */
	private BoolSetting open = new BoolSetting(true);
	private PopupChooser vendorChooser;
	private TextButton addButton;
	/**
	 * A row action adds that row's device; rows whose item isn't a ControllerDefinition resolve to
	 * null and are ignored.
	 */
	private ValueListener onRowAction = event -> {
		final Object row = ((RowActionEvent) event).getRow();
		final ControllerDefinition definition = deviceFromValue ((TableRow) row);
		addDevice(definition);
	};
	private ValueListener noopListener = event -> {
	};
	/**
	 * buildUi and completeInit must run in this order before the panel is used; the protected
	 * constructor alone leaves it unbuilt.
	 */
	public static ControllerPanel create()  {
		final ControllerPanel panel = new ControllerPanel ();
		panel.buildUi();
		panel.completeInit();
		assert FloatCore.checkCodeGen(panel.isInitComplete());
		return panel;
	}
	/**
	 * open is set only after buildUi has run; a panel made by plain create() keeps its own open
	 * state, which nothing watches.
	 */
	public static ControllerPanel createWithCallback(BoolSetting open)  {
		final ControllerPanel panel = ControllerPanel.create();
		panel.open = open;
		return panel;
	}
	protected ControllerPanel() {
	}
	protected final void buildUi() {
		super.setUpComponent();
		finishInit();
		final List<ControllerDefinition> devices = Application.getInstance().getControllerRegistry().getDefinitions();
		// distinct vendor names, shown in the vendor chooser
		final List<String> vendors = new ArrayList<>(20);
		for (ControllerDefinition definition : devices) {
			final String vendor = definition.getVendor();
			if (!vendors.contains(vendor)) {
				vendors.add(vendor);
			}
		}
		// Vendors are deduplicated by exact match but sorted ignoring case, so names differing
		// only in case appear as separate, adjacent entries.
		Collections.sort(vendors, String.CASE_INSENSITIVE_ORDER);
		this.vendorChooser = PopupChooser.create();
		this.vendorChooser.setChoices(new ArrayListModel(vendors));
		this.vendorChooser.setHorizontalSizing(Sizing.FILL);
		this.vendorChooser.setVerticalSizing(Sizing.FIT);
		TableColumn vendorColumn = TableColumn.create("name", false);
		vendorColumn.setCellFactory(value -> new TextCell((String)value));
		// The chooser's selection is bound to the vendor preference, whose value is this panel's
		// name, so choosing a vendor runs onNameChanged.
		attach(this.vendorChooser.getSelectedValue(), createBinding());
		// Products stay sorted by name; the vendor filter is added later in onNameChanged, so
		// deviceList must exist before setName runs.
		deviceList = new SortedFilteredList(new ArrayListModel(devices), Comparator.comparing(ControllerDefinition::getName));
		this.deviceTable = DataTable.create();
		TableColumn productColumn = TableColumn.create("name", false);
		productColumn.setCellFactory(value -> new TextCell(((ControllerDefinition)value).getName()));
		this.deviceTable.addColumn(productColumn);
		this.deviceTable.setModel(deviceList);
		this.deviceTable.addRowActionListener(onRowAction);
		this.deviceTable.addRowSelectionListener(noopListener);
		deviceTable.setStyle("Transparent");
		final ScrollView scrollView = ScrollView.create(this.deviceTable, false, true);
		final FramedPane scrollPane = FramedPane.create(scrollView, true);
		scrollPane.getBorder().setColor(getColors().getFrameColor());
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
		deviceInfo.setContentFactory(row -> createDeviceInfo((TableRow)row));
		attach(deviceInfo.getInput(), this.deviceTable.getSelection().getSelectedRow());
		// Grid cells are given as column then row: headers on row 0, chooser and info in column 0,
		// products in column 1 and the Add button in column 2.
		root.add(PaddingWrapper.wrap(TextLabel.createHeader("Hardware Vendor"), 4, 0, 0, 0), 0, 0);
		root.add(PaddingWrapper.wrap(TextLabel.createHeader("Product"), 4, 0, 0, 0), 1, 0);
		root.add(this.vendorChooser, 0, 1);
		root.add(deviceInfo, 0, 2);
		root.add(scrollPane, 1, 1, 1, 2);
		root.add(this.addButton, 2, 1, 1, 2);
		final Separator separator = Separator.create();
		separator.setColor(getColors().getSeparatorColor());
		setContent(VerticalBox.of(0, new UiElement[]{ PaddingWrapper.wrap(separator, 1, 1, 0, 0), PaddingWrapper.wrapAll(root, 4) }));
		// Sets the initial name, which goes through changeName and filters the table to vendor
		// "Generic".
		setName("Generic");
		addWidget(this.vendorChooser);
		this.vendorChooser.addWidget(this.deviceTable);
		addAction(StandardAction.CANCEL, () -> open.setBoolValue(false));
	}
	/**
	 * Shows author and version lines only when they are non-empty; no selection, or a row that is
	 * not a definition, gives an empty element.
	 */
	private UiElement createDeviceInfo(TableRow row) {
		final ControllerDefinition device = deviceFromValue(row);
		if (device != null) {
			final VerticalBox column = VerticalBox.create(0);
			column.setCompact();
			final String author = device.getAuthor();
			final String version = device.getVersion();
			if (!author.isEmpty()) {
				column.add(TextLabel.createSmall("by " + author));
			}
			if (!version.isEmpty()) {
				column.add(TextLabel.createSmall("v" + version));
			}
			column.setAlignment(Alignment.BOTTOM_LEFT);
			return column;
		}
		return EmptyElement.create();
	}
	private void onAddClicked() {
		addDevice(selectedDevice());
	}
	private ControllerDefinition selectedDevice() {
		return deviceFromValue ((TableRow) this.deviceTable.getSelection().getSelectedRow().getValue());
	}
	private ControllerDefinition deviceFromValue(TableRow row) {
		final Object item = row == null ? null : row.getItem();
		return item instanceof ControllerDefinition ? (ControllerDefinition)item : null;
	}
	private void addDevice(ControllerDefinition device) {
		if (device == null) {
			return;
		}
		Application.getInstance().getControllerSetup().getControllers().addController(device);
		// Clearing open after adding closes the chooser, the same signal the cancel action
		// sends.
		this.open.setBoolValue(false);
	}
	protected @Override void onShow() {
		super.onShow();
		// Relayout is deferred with runLater, while the reload and the scroll to the selection
		// happen at once.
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
	 * Both table listeners are removed before the superclass disposes the panel.
	 */
	public @Override void dispose() {
		this.deviceTable.removeRowActionListener(onRowAction);
		this.deviceTable.removeRowSelectionListener(noopListener);
		super.dispose();
	}
	protected @Override boolean supportsSimulation() {
		if (ConnectionUtil.isSimulating()) {
			return true;
		}
		return super.supportsSimulation();
	}
	/**
	 * The simulation item is added only in developer builds or test runs; it acts on the table's
	 * selected device and does nothing when no row is selected.
	 */
	protected @Override void populateMenu(ContextMenu menu, double x, double y, PopupContext panel) {
		super.populateMenu(menu, x, y, panel);
		if (ConnectionUtil.isSimulating()) {
			menu.addItem("Simulate device connected", this::simulateConnect);
		}
	}
	private void simulateConnect() {
		final ControllerDefinition device = selectedDevice();
		if (device != null) {
			ConnectionUtil.connectDevice(device);
		}
	}
}
