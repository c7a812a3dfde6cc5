/*
 * Abstract base for presets kept as document nodes. The preset name is stored as the document
 * name, and checkType returns this preset only when its runtime class is assignable to the
 * expected class.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.Set;

public abstract class BasePreset extends DocumentNode implements PresetContent {

    protected BasePreset() {
    }

    protected final void setPresetName(String presetName) {
        setDocumentName(presetName);
    }

    public BasePreset checkType(Class expectedPreset) throws InvalidDocumentException {
        if (!expectedPreset.isAssignableFrom(getClass())) {
            throw new InvalidDocumentException("Invalid preset type found");
        }
        return this;
    }

    /**
     * Adds nothing by default, so the given set comes back unchanged.
     */
    public void collectReferences(Set references) {
    }
}
