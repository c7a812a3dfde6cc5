/*
 * A singleton preset type that produces NoteSourcePreset objects. createInstance hands off to
 * createPreset, which makes a new NoteSourcePreset, the same class that getInstanceClass reports.
 * It is filed under "routing", is never hidden, and registerDefaults passes PresetType.DEFAULTS to
 * register, which only forwards to the superclass.
 */
package unnamed;

import java.util.List;

public class DeviceChainNoteSourcePreset extends PresetType {
    public static final DeviceChainNoteSourcePreset INSTANCE = new DeviceChainNoteSourcePreset();

    private DeviceChainNoteSourcePreset() {
        super("device_chain_note_source_preset", 1550);
    }

    protected NoteSourcePreset createPreset() {
        return new NoteSourcePreset();
    }

    @Override
    public void registerDefaults() {
        this.register(PresetType.DEFAULTS);
    }

    @Override
    protected void register(List entries) {
        super.register(entries);
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public Class getInstanceClass() {
        return NoteSourcePreset.class;
    }

    @Override
    public String getCategory() {
        return "routing";
    }


    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    protected com.drarovan.ramona.core.DataObject createInstance() {
        return createPreset();
    }
}
