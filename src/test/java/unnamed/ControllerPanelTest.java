/*
 * Exercises the controller chooser panel through its Swing widgets and through
 * ControllerChooserWidget. The tests check what the panel lists, what adding a controller does to
 * the Application's controller setup, and how simulated hardware connections appear and vanish.
 * The helpers search the panel's component tree for tables, combo boxes, buttons and labels. The
 * tests share the Application singleton, so most instance counts are compared with the count read
 * just before the action.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

class ControllerPanelTest {
    /**
     * Walks depth-first, visiting root before its children, so first returns the earliest match in
     * that order; found is filled in place and returned.
     */
    private static <T> List<T> find(Component root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                find(child, type, found);
            }
        }
        return found;
    }

    private static <T> T first(ControllerPanel panel, Class<T> type) {
        return find(panel.getComponent(), type, new ArrayList<>()).get(0);
    }

    /**
     * Column 0 holds the ControllerDefinition itself, so its name is read from the object rather
     * than from rendered text.
     */
    private static List<String> products(JTable table) {
        List<String> names = new ArrayList<>();
        for (int row = 0; row < table.getRowCount(); row++) {
            names.add(((ControllerDefinition) table.getValueAt(row, 0)).getName());
        }
        return names;
    }

    @Test
    void choosesAndAddsAController() {
        BoolSetting open = new BoolSetting(true);
        ControllerPanel panel = ControllerPanel.createWithCallback(open);
        JComboBox<?> vendors = first(panel, JComboBox.class);
        JTable table = first(panel, JTable.class);
        // The Add button is told apart from the other buttons by its text.
        JButton add = find(panel.getComponent(), JButton.class, new ArrayList<>()).stream().filter(b -> "Add".equals(b.getText())).findFirst().get();
        assertEquals("Generic", vendors.getSelectedItem());
        assertEquals(List.of("Drum Pads", "Foot Controller", "MIDI Keyboard", "MIDI Keyboard + 8 Knobs"), products(table));
        assertFalse(add.isEnabled());

        // Picking a vendor renames the panel after it and lists only that vendor's products.
        vendors.setSelectedItem("Example Instruments");
        assertEquals("Example Instruments", panel.getName());
        assertEquals(List.of("Fader 8", "Grid 64"), products(table));
        table.setRowSelectionInterval(1, 1);
        // Add is enabled only while a row is selected, and it turns off again once the selection
        // is cleared.
        assertTrue(add.isEnabled());
        List<String> info = new ArrayList<>();
        find(panel.getComponent(), JLabel.class, new ArrayList<>()).forEach(l -> info.add(l.getText()));
        // The labels show the vendor as "by Example Instruments" and the version as "v2.3".
        assertTrue(info.containsAll(List.of("by Example Instruments", "v2.3")));

        int before = Application.getInstance().getControllerSetup().getControllers().countInstances("example-grid");
        add.doClick();
        assertEquals(before + 1, Application.getInstance().getControllerSetup().getControllers().countInstances("example-grid"));
        // Adding through the button also sets the open setting to false.
        assertFalse(open.getBoolValue());

        open.setBoolValue(true);
        table.setRowSelectionInterval(0, 0);
        // The table's rowAction adds the selected row's controller just as the button does, and it
        // also clears the open setting.
        table.getActionMap().get("rowAction").actionPerformed(null);
        assertEquals(1, Application.getInstance().getControllerSetup().getControllers().countInstances("example-fader"));
        assertFalse(open.getBoolValue());
        table.clearSelection();
        assertFalse(add.isEnabled());
    }

    @Test
    void simulatesConnectingControllerHardware() {
        Application app = Application.getInstance();
        // The app runs in simulation mode, so connecting only changes the simulated MIDI ports and
        // the connection list.
        assertTrue(ConnectionUtil.isSimulating());
        ControllerDefinition grid = (ControllerDefinition) app.getControllerRegistry().getDefinitions().stream()
                .filter(d -> ((ControllerDefinition) d).getId().equals("example-grid")).findFirst().get();
        SimulatedPorts ports = app.getDeviceSimulation().getMidiSimulator().getPorts();
        // Index 2 gives an input named "Grid In 2"; connecting the same device and index twice
        // still leaves only one connection.
        ConnectionUtil.connectDevice(grid, 2);
        assertTrue(ports.getInputs().contains("Grid In 2"));
        assertNotNull(app.getHardwareConnections().find("Example Instruments", "Grid 64"));
        ConnectionUtil.connectDevice(grid, 2);
        assertEquals(1, app.getHardwareConnections().getConnections().size());
        ConnectionUtil.disconnectDevice(grid, 2);
        assertFalse(ports.getInputs().contains("Grid In 2"));
        assertNull(app.getHardwareConnections().find("Example Instruments", "Grid 64"));

        ConnectionUtil.connectAll();
        assertTrue(ports.getInputs().containsAll(List.of("MIDI Keyboard In", "Foot In", "Grid In")));
        // connectAll opens an input for each simulated product, yet registers no connection for
        // the foot controller.
        assertNull(app.getHardwareConnections().find("Generic", "Foot Controller"));
        ConnectionUtil.disconnectAll();
        assertTrue(ports.getInputs().isEmpty());
        assertTrue(app.getHardwareConnections().getConnections().isEmpty());
    }

    @Test
    void chooserFieldsById() {
        ControllerChooserWidget type = ControllerChooserWidget.INSTANCE;
        ControllerPanel panel = type.createController();
        List<Object> heard = new ArrayList<>();
        // Only setStringValue and changeValue reach the listener; the setValue call between them
        // is not heard.
        type.addListener(panel, 10699, event -> heard.add(((ValueEvent) event).getValue()));
        type.setStringValue(panel, 10699, "Example Instruments");
        type.setValue(panel, 10699, "Other");
        assertEquals("Other", type.getValue(panel, 10699));
        assertEquals(List.of("Example Instruments"), heard);
        // The cast selects the UiElement overload.
        type.setStringValue((UiElement) panel, 7607, "Controllers");
        assertEquals("Controllers", type.getStringValue((UiElement) panel, 7607));
        type.changeValue(panel, 10699, "Generic");
        assertEquals(List.of("Example Instruments", "Generic"), heard);
        // Id 1 cannot be read and id 7607 cannot be set through setValue, and both calls throw.
        assertThrows(IllegalArgumentException.class, () -> type.getValue(panel, 1));
        assertThrows(IllegalArgumentException.class, () -> type.setValue(panel, 7607, "x"));

        ControllerPanel copy = (ControllerPanel) panel.cloneObjectNode();
        assertNotSame(panel, copy);
        // The clone keeps the name Generic, and setting 10699 on it leaves the original's name
        // alone, so the value under that id is what getName returns.
        assertEquals("Generic", copy.getName());
        type.setValue(copy, 10699, "Copy");
        assertEquals("Generic", panel.getName());
        assertSame(type, panel.getWidgetBase());

        JTable table = first(panel, JTable.class);
        table.setRowSelectionInterval(0, 0);
        String id = ((ControllerDefinition) table.getValueAt(0, 0)).getId();
        int before = Application.getInstance().getControllerSetup().getControllers().countInstances(id);
        // rowAction on the first row adds one instance of that row's controller id.
        table.getActionMap().get("rowAction").actionPerformed(null);
        assertEquals(before + 1, Application.getInstance().getControllerSetup().getControllers().countInstances(id));
    }
}
