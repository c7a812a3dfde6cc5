package unnamed;

import com.drarovan.flt.prefs.AudioBusSetting;
import com.drarovan.ramona.core.CoreObject;

/** The channel-mapping preferences: the audio bus, and the owner, linked and data objects of the preference node. */
public class ChannelMappingPrefs extends WidgetNode {
    /**
     * Package-private with no setter, unlike the other fields, so package code assigns it
     * directly.
     */
    AudioBusSetting audioBus;
    private CoreObject ownerObject;
    private CoreObject linkedObject;
    private CoreObject dataObject;

    public AudioBusSetting getAudioBus() {
        return audioBus;
    }

    public CoreObject getOwnerObject() {
        return ownerObject;
    }

    public CoreObject getLinkedObject() {
        return linkedObject;
    }

    public CoreObject getDataObject() {
        return dataObject;
    }
}
