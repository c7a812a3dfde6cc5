/*
 * Loads the controller definitions once, at construction, from the classpath resource
 * /controllers.txt. Blank lines and lines starting with # are skipped. Every other line is split
 * on | into nine fields, and the three list fields are split again on commas.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the controller-script host, which is not part of this tree: the definitions come
 * from the bundled list controllers.txt, one per line as
 * id|vendor|model|name|author|version|input ports|output ports|mappings (lists comma-separated).
 */
public class ControllerRegistry {
    private final List<ControllerDefinition> definitions = new ArrayList<>();

    public ControllerRegistry() {
        try (InputStream in = ControllerRegistry.class.getResourceAsStream("/controllers.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    // The limit of -1 keeps trailing empty fields, so a line ending in an empty
                    // mappings field still has a ninth element. A line with fewer than nine fields
                    // fails at indexing.
                    String[] f = line.split("\\|", -1);
                    definitions.add(new ControllerDefinition(f[0], f[1], f[2], f[3], f[4], f[5], list(f[6]), list(f[7]),
                            Arrays.asList(list(f[8]))));
                }
            }
        } catch (IOException e) {
            // The constructor cannot throw a checked IOException, so a read error is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    private static String[] list(String field) {
        // An empty field gives an empty array, because splitting an empty string would give one
        // empty name instead.
        return field.isEmpty() ? new String[0] : field.split(",");
    }

    public List<ControllerDefinition> getDefinitions() {
        return definitions;
    }
}
