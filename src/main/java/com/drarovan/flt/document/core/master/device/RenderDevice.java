package com.drarovan.flt.document.core.master.device;

import java.io.File;
import unnamed.ExportOptions;
import unnamed.Track;

/** A device that renders its track to files: its name, mode, format, export choices and output folder. */
public class RenderDevice {
    private final Track track;
    private final String name;
    private final String mode;
    private final String format;
    private final ExportOptions options;
    private final File outputFolder;

    /**
     * All values are kept as given and never change afterwards.
     */
    public RenderDevice(Track track, String name, String mode, String format, ExportOptions options, File outputFolder) {
        this.track = track;
        this.name = name;
        this.mode = mode;
        this.format = format;
        this.options = options;
        this.outputFolder = outputFolder;
    }

    public Track getTrack() {
        return track;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }

    public String getFormat() {
        return format;
    }

    public ExportOptions getOptions() {
        return options;
    }

    /** The file this device renders to for the project: "project - device.format" in the output folder. */
    public File getOutputPath(String projectName) {
        return new File(outputFolder, projectName + " - " + name + "." + format);
    }
}
