/*
 * Checks several document value classes: a bool property value and its type's id-keyed accessors,
 * settings that pass changes to a group, a named parameter's scaling and text, pitch-bend events
 * and their order, a container of child nodes, a preset handler's migration, and small helpers.
 * Across these, listeners must hear a write only when the value differs, and a bad id or type
 * raises an exception.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.FileTypeMigration;
import java.util.ArrayList;
import java.util.List;
import javax.sound.midi.ShortMessage;
import org.junit.jupiter.api.Test;

class DocumentValuesTest {
    @Test
    void boolPropertyValues() throws Exception {
        // A value made by create is fixed, and adding a listener to it must throw AssertionError.
        BoolPropertyValue frozen = BoolPropertyValue.create("bypass", true);
        assertEquals("bypass", frozen.getName());
        assertTrue(frozen.getValue());
        assertThrows(AssertionError.class, () -> frozen.addListener(event -> { }));

        BoolPropertyType type = BoolPropertyType.INSTANCE;
        BoolPropertyValue value = (BoolPropertyValue) type.createParamRef();
        List<Object> heard = new ArrayList<>();
        type.bindParam(value, 9971, event -> heard.add(((ValueEvent) event).getValue()));
        // Only changes are heard. The repeated true is silent, assignParam to false is heard, and
        // applyParam back to true is not heard, yet getParam reads true.
        type.setParam(value, 9971, true);
        type.setParam(value, 9971, true);
        type.assignParam(value, 9971, false);
        type.applyParam(value, 9971, true);
        assertEquals(List.of(true, false), heard);
        assertTrue(type.getParam(value, 9971));
        assertThrows(IllegalArgumentException.class, () -> type.setParam(value, 1, true));

        // buildNode must carry the name, a BoolType declaration and a BoolValue holding true.
        ValueNode node = frozen.buildNode();
        assertEquals("bypass", node.getName());
        assertTrue(node.getDeclaredType() instanceof BoolType);
        assertTrue(((BoolValue) node.getValue()).getValue());
    }

    @Test
    void settings() {
        SettingGroup group = new SettingGroup();
        List<Boolean> heard = new ArrayList<>();
        group.listeners.add(heard::add);
        // The setting forwards only changes to the group's listeners, so true, true, false gives
        // two calls.
        PropagatingBoolSetting setting = new PropagatingBoolSetting(group, false);
        setting.setBoolValue(true);
        setting.setBoolValue(true);
        setting.setBoolValue(false);
        assertEquals(List.of(true, false), heard);

        // The range runs from -48 to 12 dB. normalize(0) is 0.8, which is 48 / 60: the distance of
        // 0 above -48 over the 60 dB span. With the unit flag, 0 formats with one decimal and the
        // dB label.
        NamedParameterizedSetting gain = NamedParameterizedSetting.create("gain", -48, 12, false, DisplayFormat.DECIMAL, true, false, 1,
                ValueUnit.DECIBEL, ValueCurve.DECIBEL, value -> { });
        assertEquals("gain", gain.getName());
        assertNotNull(gain.getIdentity());
        assertEquals(ValueUnit.DECIBEL, gain.getUnit());
        assertEquals(0.8, gain.normalize(0), 1e-9);
        assertEquals("0.0 dB", UnitConverter.formatParameter(gain, 0, java.util.EnumSet.of(FormatFlag.ADD_UNIT_LABEL)));
    }

    @Test
    void pitchBendEvents() throws Exception {
        RawMidiEvent raw = new RawMidiEvent(ShortMessage.PITCH_BEND, 2, 0, 64);
        // Wrapped for port 1 and channel 2, the event is sealed, matches only that port and
        // channel, never matches a note, and counts as continuous.
        PitchBendEvent event = PitchBendEvent.create(null, raw, 1, 2);
        assertTrue(event.isSealed());
        assertTrue(event.matches(1, 2));
        assertFalse(event.matches(1, 3));
        assertFalse(event.matchesNote(1, 2, 60));
        assertTrue(event.isContinuous());
        // Natural order sorts by port first, then by channel, so (2,0), (1,2), (1,0) become (1,0),
        // (1,2), (2,0).
        List<PitchBendEvent> events = new ArrayList<>(List.of(PitchBendEvent.create(null, raw, 2, 0), event, PitchBendEvent.create(null, raw, 1, 0)));
        events.sort(null);
        assertEquals(List.of(1, 1, 2), events.stream().map(e -> e.port).toList());
        assertEquals(List.of(0, 2, 0), events.stream().map(e -> e.channel).toList());
    }

    @Test
    void deviceContainers() {
        ContainerObject container = new ContainerObject();
        List<String> told = new ArrayList<>();
        container.addChildrenListener(new ListListener() {
            public void inserted(Object list, int index, int count) { told.add("+" + index); }
            public void removed(Object list, int index, int count) { told.add("-" + index + "x" + count); }
        });
        ChildNode first = new ChildNode();
        ChildNode second = new ChildNode();
        container.addChild(first);
        // second is inserted in front of first, so first moves to index 1, and both inserts are
        // reported at index 0.
        container.insertChild(second, 0);
        assertEquals(1, container.indexOfChild(first));
        assertSame(second, container.getChildItem(0));
        assertSame(container, first.getOwner());
        // Removing a child clears its owner. removeAllChildren then removes the one remaining
        // child, so "-0x1" appears twice.
        container.removeChild(second, false);
        assertNull(second.getOwner());
        container.removeAllChildren();
        assertEquals(List.of("+0", "+0", "-0x1", "-0x1"), told);
        // Secondary children are kept apart from the main list, so getChildCount stays 0.
        SecondaryNode other = new SecondaryNode();
        container.addSecondaryChild(other);
        assertEquals(0, container.indexOfSecondaryChild(other));
        assertEquals(0, container.getChildCount());
        List<PositionEvent> moves = new ArrayList<>();
        container.addEventListener(moves::add);
        // setPosition sends a PositionEvent whose source is the container and whose x is the first
        // argument.
        container.setPosition(3, 4);
        assertEquals(3, moves.get(0).getX());
        assertSame(container, moves.get(0).getSource());
        assertThrows(IllegalArgumentException.class, () -> container.doInsertChild(null, 0));
    }

    @Test
    void presets() throws Exception {
        FileTypeMigration.ClassIdList target = new FileTypeMigration.ClassIdList();
        FloatCoreDevicePresetHandler handler = new FloatCoreDevicePresetHandler();
        // Migrating from an empty list must put exactly one class id, 0x40 with the native device
        // preset name, into target.
        handler.migrate(new FileTypeMigration.ClassIdList(), target);
        assertEquals(List.of(new ClassId(0x40, "float_core.native_device_preset")), target);
        assertEquals(14L, handler.getVersion());
        class DrumPreset extends BasePreset { }
        BasePreset preset = new DrumPreset();
        // checkType returns the same preset for BasePreset.class and throws
        // InvalidDocumentException for String.class.
        assertSame(preset, preset.checkType(BasePreset.class));
        assertThrows(InvalidDocumentException.class, () -> preset.checkType(String.class));
    }

    @Test
    void smallHelpers() {
        OwnerObject owner = new OwnerObject() { };
        // A binding with a supplier is attached and a null supplier makes it detached. A NaN
        // amount is refused with AssertionError.
        ModulationBinding binding = new ModulationBinding(owner, () -> owner, 0.5, 2);
        assertFalse(binding.isDetached());
        assertEquals(0.5, binding.getAmount());
        assertTrue(new ModulationBinding(owner, null, 0.5, 0).isDetached());
        assertThrows(AssertionError.class, () -> new ModulationBinding(owner, () -> owner, Double.NaN, 0));
        TypedPair pair = new TypedPair(new ValueKey() { }, "value");
        assertEquals("value", pair.getValue());
        ListCollector collector = new ListCollector() {
            protected void collectInto(ItemSource source, List target) { target.add("item"); }
        };
        // collect returns what collectInto added, even for a null source.
        assertEquals(List.of("item"), collector.collect(null));
        List<String> seen = new ArrayList<>();
        ItemList list = new ItemList();
        // The forwarder turns list changes into container calls, so an insert and a remove become
        // "added" then "removed".
        list.addObserver(new ItemForwarder(new ItemContainer() {
            public void onItemAdded(ListItem item) { seen.add("added"); }
            public void onItemRemoved(ListItem item) { seen.add("removed"); }
        }));
        list.insert(new ListItem() { }, 0);
        list.remove(0);
        assertEquals(List.of("added", "removed"), seen);
    }
}
