package unnamed;

import com.drarovan.flt.app.Application;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ConnectionUtil {
	/**
	 * Device simulation is offered only in developer builds or test runs.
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
	public static void connectDevice(ControllerDefinition device, String[] inFields, String[] outFields) {
		assert FloatCore.checkCodeGen(device != null);
		final DeviceSimulation sim = Application.getInstance().getDeviceSimulation();
		final MidiSimulator test = sim != null ? sim.getMidiSimulator() : null;
		if (test != null) {
			final SimulatedPorts tls = test.getPorts();
			try {
				// A port failure is only printed; the hardware connection is still registered
				// below.
				tls.addPorts(inFields, outFields);
			} catch (IOException eIO) {
				eIO.printStackTrace();
			}
		}
		final List mappings = device.getMappings();
		// Devices with no mappings get simulated ports but no hardware connection.
		if (mappings != null && !mappings.isEmpty()) {
			final String in = device.getVendor();
			final String out = device.getModel();
			final HardwareConnections peers = Application.getInstance().getHardwareConnections();
			HardwareConnection pair = peers.find(in, out);
			// A connection already present for this vendor and model is reused, so repeat calls
			// add no duplicate.
			if (pair == null) {
				final HardwareConnectionInfo info = HardwareConnectionFactory.create(in, out);
				if (info != null) {
					peers.add(info);
				}
			}
		}
	}
	public static void disconnectDevice(ControllerDefinition device, int mappingIndex) {
		assert FloatCore.checkCodeGen(mappingIndex >= 1);
		disconnectDevice(device, device.getInputPortNames(mappingIndex), device.getOutputPortNames(mappingIndex));
	}
	public static void disconnectDevice(ControllerDefinition device, String[] inFields, String[] outFields) {
		final DeviceSimulation sim = Application.getInstance().getDeviceSimulation();
		final MidiSimulator test = sim != null ? sim.getMidiSimulator() : null;
		if (test != null) {
			final SimulatedPorts tls = test.getPorts();
			try {
				tls.removePorts(inFields, outFields);
			} catch (IOException eIO) {
				eIO.printStackTrace();
			}
		}
		final List mappings = device.getMappings();
		if (mappings != null && !mappings.isEmpty()) {
			final String in = device.getVendor();
			final String out = device.getModel();
			final HardwareConnections peers = Application.getInstance().getHardwareConnections();
			final HardwareConnection pair = peers.find(in, out);
			if (pair != null) {
				pair.remove();
			}
		}
	}
	public static void connectAll() {
		final List all = Application.getInstance().getControllerRegistry().getDefinitions();
		final Iterator it = all.iterator();
		while (it.hasNext()) {
			ControllerDefinition dev = (ControllerDefinition)it.next();
			// Every registered definition is connected as instance 1.
			connectDevice(dev, 1);
		}
	}
	public static void disconnectAll() {
		final List all = Application.getInstance().getControllerRegistry().getDefinitions();
		final Iterator it = all.iterator();
		while (it.hasNext()) {
			ControllerDefinition dev = (ControllerDefinition)it.next();
			disconnectDevice(dev, 1);
		}
	}
}
