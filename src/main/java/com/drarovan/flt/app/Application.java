/*
 * Holds one lazily created Application whose registries, controller setup and hardware connections
 * are built with it and live as long as it does. main gets the instance, registers the document
 * library and module through start, then, if a display exists, builds the controller window on the
 * Swing event thread. Headless runs stop after registration. The device simulation exists only if
 * a developer or test property is true when the instance is built.
 */
package com.drarovan.flt.app;

import java.awt.GraphicsEnvironment;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import unnamed.BoolSetting;
import unnamed.ControllerPanel;
import unnamed.ControllerRegistry;
import unnamed.ControllerSetup;
import unnamed.DeviceSimulation;
import unnamed.FloatCore;
import unnamed.FloatLibrary;
import unnamed.HardwareConnections;
import unnamed.LibraryRegistry;
import unnamed.ModuleRegistry;

/**
 * The application singleton: its registries and services, and the program's start. Developer
 * builds and test runs are told by the system properties float.developer and float.test; they
 * simulate controller hardware.
 */
public final class Application {
    /**
     * Set once by getInstance and never cleared.
     */
    private static Application instance;

    private final LibraryRegistry libraryRegistry = new LibraryRegistry();
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    private final ControllerRegistry controllerRegistry = new ControllerRegistry();
    private final ControllerSetup controllerSetup = new ControllerSetup();
    private final HardwareConnections hardwareConnections = new HardwareConnections();
    private final DeviceSimulation deviceSimulation;

    private Application() {
        // The properties are read once here, so setting them later changes what isDeveloperBuild
        // and isTestRun return but not whether a simulation exists.
        deviceSimulation = isDeveloperBuild() || isTestRun() ? new DeviceSimulation() : null;
    }

    /**
     * Synchronized so that two threads calling first at the same time cannot each build an
     * instance.
     */
    public static synchronized Application getInstance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;
    }

    public LibraryRegistry getLibraryRegistry() {
        return libraryRegistry;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public boolean isDeveloperBuild() {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; an unset
        // property gives false.
        return Boolean.getBoolean("float.developer");
    }

    public boolean isTestRun() {
        return Boolean.getBoolean("float.test");
    }

    public void runLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }

    public ControllerRegistry getControllerRegistry() {
        return controllerRegistry;
    }

    public ControllerSetup getControllerSetup() {
        return controllerSetup;
    }

    public HardwareConnections getHardwareConnections() {
        return hardwareConnections;
    }

    /** The hardware simulation, or null outside developer builds and test runs. */
    public DeviceSimulation getDeviceSimulation() {
        return deviceSimulation;
    }

    /** Registers the document library and module into the application's registries. */
    void start() {
        FloatLibrary.register(libraryRegistry);
        FloatCore.register(moduleRegistry);
    }

    /** Shows the controller panel in a window, which closes when a controller is added or the choice cancelled. */
    void showControllerPanel() {
        JFrame frame = new JFrame("Add Controller");
        // The panel gets this setting as its callback; setting it false disposes the window, while
        // setting it true only stores the value.
        BoolSetting open = new BoolSetting(true) {
            @Override
            public void setBoolValue(boolean value) {
                super.setBoolValue(value);
                if (!value) {
                    frame.dispose();
                }
            }
        };
        // Closing by the window button disposes the frame without calling setBoolValue, so open
        // stays true in that case.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(ControllerPanel.createWithCallback(open).getComponent());
        frame.setSize(560, 320);
        // Passing null centres the window on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    public static void main(String[] args) throws Exception {
        Application application = getInstance();
        application.start();
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("No display: the document library and module are registered; start under a display to add a controller.");
            return;
        }
        // invokeAndWait blocks main until showControllerPanel returns, and rethrows any failure
        // there wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(application::showControllerPanel);
    }
}
