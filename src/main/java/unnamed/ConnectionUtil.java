/*
 * Simulates plugging controller definitions in and out. When a MIDI simulator exists, it adds or
 * removes the device's port names there. When the device lists mappings, it registers or removes a
 * hardware connection matched by vendor and model. The single-device forms look up port names by a
 * 1-based mapping index, and connectAll and disconnectAll walk every registered definition using
 * index 1.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.io.IOException;
import java.util.List;

public class ConnectionUtil {
	/**
	 * True in a developer build or a test run; ControllerPanel uses it to allow simulation and to
	 * add its context menu entry.
	 */
	public static boolean isSimulating() {
		return Application.getInstance().isDeveloperBuild() || Application.getInstance().isTestRun();
	}
	public static void connectDevice(ControllerDefinition device) {
		// next instance number for this controller
		connectDevice(device, Application.getInstance().getControllerSetup().getControllers().countInstances(device.getId()) + 1);
	}
	public static void connectDevice(ControllerDefinition device, int mappingIndex) {
		assert FloatCore.checkCodeGen(mappingIndex >= 1);
		connectDevice(device, device.getInputPortNames(mappingIndex), device.getOutputPortNames(mappingIndex));
	}
	public static void connectDevice(ControllerDefinition device, String[] inputPorts, String[] outputPorts) {
		assert FloatCore.checkCodeGen(device != null);
		final DeviceSimulation simulation = Application.getInstance().getDeviceSimulation();
		final MidiSimulator simulator = simulation != null ? simulation.getMidiSimulator() : null;
		if (simulator != null) {
			final SimulatedPorts ports = simulator.getPorts();
			// A port failure is printed and not rethrown, so the hardware connection step still
			// runs.
			try {
				ports.addPorts(inputPorts, outputPorts);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Devices with a null or empty mapping list get only simulated ports and no hardware
		// connection.
		final List<String> mappings = device.getMappings();
		if (mappings != null && !mappings.isEmpty()) {
			final String vendor = device.getVendor();
			final String model = device.getModel();
			final HardwareConnections connections = Application.getInstance().getHardwareConnections();
			HardwareConnection connection = connections.find(vendor, model);
			// An existing connection for the same vendor and model is kept, so repeated connects
			// don't duplicate it; a null result from the factory adds nothing.
			if (connection == null) {
				final HardwareConnectionInfo info = HardwareConnectionFactory.create(vendor, model);
				if (info != null) {
					connections.add(info);
				}
			}
		}
	}
	public static void disconnectDevice(ControllerDefinition device, int mappingIndex) {
		assert FloatCore.checkCodeGen(mappingIndex >= 1);
		disconnectDevice(device, device.getInputPortNames(mappingIndex), device.getOutputPortNames(mappingIndex));
	}
	public static void disconnectDevice(ControllerDefinition device, String[] inputPorts, String[] outputPorts) {
		final DeviceSimulation simulation = Application.getInstance().getDeviceSimulation();
		final MidiSimulator simulator = simulation != null ? simulation.getMidiSimulator() : null;
		if (simulator != null) {
			final SimulatedPorts ports = simulator.getPorts();
			try {
				ports.removePorts(inputPorts, outputPorts);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		final List<String> mappings = device.getMappings();
		if (mappings != null && !mappings.isEmpty()) {
			final String vendor = device.getVendor();
			final String model = device.getModel();
			final HardwareConnections connections = Application.getInstance().getHardwareConnections();
			final HardwareConnection connection = connections.find(vendor, model);
			if (connection != null) {
				connection.remove();
			}
		}
	}
	public static void connectAll() {
		for (ControllerDefinition device : Application.getInstance().getControllerRegistry().getDefinitions()) {
			connectDevice(device, 1);
		}
	}
	public static void disconnectAll() {
		for (ControllerDefinition device : Application.getInstance().getControllerRegistry().getDefinitions()) {
			disconnectDevice(device, 1);
		}
	}
}
