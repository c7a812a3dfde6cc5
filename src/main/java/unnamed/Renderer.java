package unnamed;

import java.io.File;
import java.io.IOException;

/** Renders a bounce task's audio into its output file. */
public interface Renderer {
    /**
     * A single-method interface, so a method reference such as the audio engine's renderOffline
     * can serve as a renderer.
     */
    void render(File output, double seconds) throws IOException;
}
