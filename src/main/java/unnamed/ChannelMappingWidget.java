/*
 * Describes the channel-mapping preferences widget as a single shared instance and routes value
 * reads and writes by numeric id onto a ChannelMappingPrefs object. The audio bus preference, id
 * 8740, is built once and passed to loadValues on each load. Get and set calls typed as
 * UiComponent, UiElement or ObjectNode are cast to ChannelMappingPrefs and handled by the same
 * switch, and unknown ids go to the superclass.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioBusSetting;
import com.drarovan.flt.prefs.AudioBusType;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectNode;

import java.util.List;

public class ChannelMappingWidget extends WidgetBase {
	/**
	 * Sole instance, since the constructor is private; audioBus() hands it to the preference it
	 * builds.
	 */
	public static final ChannelMappingWidget INSTANCE = new ChannelMappingWidget();
	private static AudioBusPref audioBusPref;
	private ChannelMappingWidget() {
		super("channel_mapping_widget", 2549);
	}
	public @Override void refresh() {
		load(EMPTY_LIST);
	}
	/**
	 * Runs the superclass load first, then loads the audio bus values from the same items; refresh
	 * passes an empty list.
	 */
	protected @Override void load(List items) {
		super.load(items);
		loadValues(audioBus(), items);
	}
	public @Override void onInit() {
		super.onInit();
	}
	public @Override Class getPrefsClass() {
		return ChannelMappingPrefs.class;
	}
	protected ChannelMappingPrefs createPrefs() {
		return new ChannelMappingPrefs();
	}
	public @Override String getCategory() {
		return "preferences";
	}
	public AudioBusPref audioBus() {
		// created lazily on first access
		if (audioBusPref == null) {
			// The id 8740 here is the case label that setValue and getValue switch on; changing
			// one without the other sends the value to the superclass instead.
			audioBusPref = new AudioBusPref("audio_bus", 8740, INSTANCE, AudioBusType.DEFAULT, PrefScope.SHARED, "audio_bus", false, 257);
		}
		assert FloatCore.checkCodeGen(audioBusPref != null);
		return audioBusPref;
	}
	/**
	 * Id 8740 assigns the prefs field directly, so a value that is not an AudioBusSetting fails
	 * the cast; any other id goes to the superclass.
	 */
	protected void setValue(ChannelMappingPrefs prefs, int valueId, CoreObject value) {
		assert FloatCore.checkCodeGen(prefs != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		switch (valueId) {
		case 8740: {
			prefs.audioBus = (AudioBusSetting) value;
			break;
		}
		default: {
			super.setValue(prefs, valueId, value);
		}
		}
	}
	/**
	 * Only 8740 is backed by a field of this class; 7598, 7605 and 7661 read the prefs accessors, and
	 * anything else goes to the superclass.
	 */
	public CoreObject getValue(ChannelMappingPrefs prefs, int valueId) {
		assert FloatCore.checkCodeGen(prefs != null);
		assert FloatCore.checkCodeGen(valueId != 0);
		CoreObject ret = null;
		switch (valueId) {
		case 8740: {
			ret = prefs.getAudioBus();
			break;
		}
		case 7598: {
			ret = prefs.getOwnerObject();
			break;
		}
		case 7605: {
			ret = prefs.getLinkedObject();
			break;
		}
		case 7661: {
			ret = prefs.getDataObject();
			break;
		}
		default: {
			ret = super.getValue(prefs, valueId);
		}
		}
		return ret;
	}
	protected WidgetNode newNode() {
		return createPrefs();
	}
	/**
	 * These typed overloads all cast to ChannelMappingPrefs, so passing any other node type throws
	 * ClassCastException before the switch runs.
	 */
	public CoreObject getValue(UiComponent prefs, int valueId) {
		return getValue ((ChannelMappingPrefs) prefs, valueId);
	}
	protected void setValue(UiComponent prefs, int valueId, CoreObject value) {
		setValue ((ChannelMappingPrefs) prefs, valueId, value);
	}
	public CoreObject getValue(UiElement prefs, int valueId) {
		return getValue ((ChannelMappingPrefs) prefs, valueId);
	}
	protected void setValue(UiElement prefs, int valueId, CoreObject value) {
		setValue ((ChannelMappingPrefs) prefs, valueId, value);
	}
	protected void setValue(ObjectNode prefs, int valueId, CoreObject value) {
		setValue ((ChannelMappingPrefs) prefs, valueId, value);
	}
	public CoreObject getValue(ObjectNode prefs, int valueId) {
		return getValue ((ChannelMappingPrefs) prefs, valueId);
	}
	/**
	 * Both createNode and newNode build a fresh prefs object through createPrefs.
	 */
	protected CoreObject createNode() {
		return createPrefs();
	}
}
