/*
 * Collects export tags as name-to-text pairs in the order they were first set; each setter stores
 * its value under a fixed tag name through put, and getTags hands out the live map itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The tags written into exported files, by name; unset ones are left out. */
public class ExportMetadata {
    private final Map<String, String> tags = new LinkedHashMap<>();

    /**
     * Stores the value's toString, and skips null and empty text, so an earlier value stays.
     * Setting a name again replaces its text but keeps its first place in the order.
     */
    private void put(String name, Object value) {
        if (value != null && !value.toString().isEmpty()) {
            tags.put(name, value.toString());
        }
    }

    public void setTitle(String value) { put("TITLE", value); }
    public void setArtist(String value) { put("ARTIST", value); }
    public void setAlbum(String value) { put("ALBUM", value); }
    public void setGenre(String value) { put("GENRE", value); }
    public void setYear(String value) { put("DATE", value); }
    public void setComment(String value) { put("COMMENT", value); }
    public void setComposer(String value) { put("COMPOSER", value); }
    public void setCopyright(String value) { put("COPYRIGHT", value); }
    /**
     * The boxed double is never null, so this tag is always written: 120 becomes "120.0".
     */
    public void setTempo(double value) { put("BPM", value); }
    public void setKey(String value) { put("KEY", value); }
    public void setTimeSignature(String value) { put("TIME_SIGNATURE", value); }

    public Map<String, String> getTags() {
        return tags;
    }
}
