package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the document host's library registry: the libraries known to the application, found by name. */
public class LibraryRegistry {
    private final List<Library> libraries = new ArrayList<>();

    public Library findLibrary(String name) {
        for (Library library : libraries) {
            // The first exact name match wins, and null is returned when none matches.
            if (library.getLibraryName().equals(name)) {
                return library;
            }
        }
        return null;
    }

    public void addLibrary(Library library) {
        libraries.add(library);
        // The library points back here, so adding it to a second registry repoints it.
        library.setRegistry(this);
    }

    public List<Library> getLibraries() {
        return libraries;
    }
}
