/*
 * Holds a named set of export settings filled from a render device and a project. create runs
 * init, then finishInit, then asserts verify. init sets the name to empty and passes the device's
 * name, track color, mode, format, options and project-based output path to configure.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.master.device.RenderDevice;
import com.drarovan.ramona.serial.DocumentReader;

public class RenderingSettings extends NamedSettings implements ExportSettings {

    private static final ColorValue defaultColor = ColorValue.rgb(0.0d, 1.0d, 0.0d);

    public static RenderingSettings create(final RenderDevice device, final ProjectInfo project) {
        final RenderingSettings settings = new RenderingSettings();
        settings.init(device, project);
        settings.finishInit();

        assert FloatCore.checkCodeGen(settings.verify());
        return settings;
    }

    protected RenderingSettings() {
        super();
    }

    protected final void init(final RenderDevice device, final ProjectInfo project) {
        super.setName("");
        ColorValue trackColor = device.getTrack().getColor();
        // A null track color reaches configure as null; only a non-null one is replaced by its
        // copy().
        if(trackColor != null) {
            trackColor = trackColor.copy();
        }
        configure(device.getName(), trackColor, device.getMode(), device.getFormat(), device.getOptions(),
                device.getOutputPath(project.getName()));
    }

    // Falls back to the default when the document supplied none.
    @Override
    public void read(final DocumentReader input) throws InvalidDocumentException {
        super.read(input);
        // Reads that leave color null get a copy of green instead.
        if (color == null) {
            color = defaultColor.copy();
        }
    }

    /**
     * True only for a non-empty name, so settings fresh from init answer false until a name is
     * set.
     */
    public boolean hasName() {
        return !getName().equals("");
    }

}
