package com.drarovan.ramona.serial;

import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/** Reads the values of a stored document, one per key, from "key=value" lines. */
public class DocumentReader {
    private final Properties values = new Properties();

    public DocumentReader(Reader in) throws IOException {
        // Reads all of the input at once. Properties also accepts ":" separators, escapes and "#"
        // or "!" comment lines.
        values.load(in);
    }

    /** The value stored under the key, or null when there is none. */
    public String read(String key) {
        return values.getProperty(key);
    }
}
