/*
 * Checks document type descriptors, which are shared singletons. Each type is driven through
 * prepare, link and finish, and then its super type, field names, instance class and category are
 * checked. The tests then read, write, observe and invoke fields, methods and list properties
 * through numeric ids on model objects. Observers must hear only real changes, and an id a call
 * does not accept raises IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DocumentTypesTest {
    /**
     * Runs the three phases in this order. RegistrationTest shows that skipping link leaves a type
     * at PREPARED, so the state checks below depend on the full sequence.
     */
    private static void setUp(PresetBase type) {
        type.prepare();
        type.link();
        type.finish();
    }

    /**
     * Keeps the declared order, so the assertions fix both the names and the order of the fields.
     * The cast expects every entry from getFields to be a FieldDescriptor.
     */
    private static List<String> fieldNames(PresetBase type) {
        List<String> names = new ArrayList<>();
        for (Object field : type.getFields()) {
            names.add(((FieldDescriptor) field).getName());
        }
        return names;
    }

    @Test
    void phasesSetSuperTypeFieldsAndCategory() {
        setUp(ModuleProperties.INSTANCE);
        assertSame(PropertiesType.SUPER_TYPE, ModuleProperties.INSTANCE.getSuperType());
        // Three fields in this order, and the FINISHED state confirms that all three phases ran.
        assertEquals(List.of("name", "active", "accent_color"), fieldNames(ModuleProperties.INSTANCE));
        assertEquals(Boolean.TRUE, ModuleProperties.INSTANCE.getAttribute("not_engine"));
        assertEquals(ModulePropertiesObject.class, ModuleProperties.INSTANCE.getInstanceClass());
        assertEquals(PresetBase.State.FINISHED, ModuleProperties.INSTANCE.getState());

        setUp(NoteOrClipEvent.INSTANCE);
        assertSame(EventBaseClass.DESCRIPTOR, NoteOrClipEvent.INSTANCE.getSuperType());
        assertEquals(List.of("is_muted", "content_timeline", "original_event", "is_preview_event", "is_referenced_by_preview_event"),
                fieldNames(NoteOrClipEvent.INSTANCE));

        setUp(RoutingPresetType.INSTANCE);
        assertSame(Schema.OBJECT, RoutingPresetType.INSTANCE.getSuperType());
        assertEquals(RoutingDevice.class, RoutingPresetType.INSTANCE.getInstanceClass());
        assertEquals("routing", RoutingPresetType.INSTANCE.getCategory());

        setUp(DeviceChainNoteSourcePreset.INSTANCE);
        assertSame(PresetType.DEFAULTS, DeviceChainNoteSourcePreset.INSTANCE.getSuperType());
        assertTrue(DeviceChainNoteSourcePreset.INSTANCE.createInstance() instanceof NoteSourcePreset);

        setUp(NoteChannelInspectorProperty.INSTANCE);
        assertSame(PropertyClass.DESCRIPTOR, NoteChannelInspectorProperty.INSTANCE.getSuperType());
        assertTrue(NoteChannelInspectorProperty.INSTANCE.createProperty() instanceof NoteChannelInspector);
    }

    @Test
    void fieldsAreReadWrittenAndObservedById() {
        ModuleProperties type = ModuleProperties.INSTANCE;
        PropertiesObject module = (PropertiesObject) type.instantiate();
        List<Object> heard = new ArrayList<>();
        type.addStringObserver(module, 6941, (o, n) -> heard.add(n));
        type.setString(module, 6941, "Delay");
        type.setString(module, 6941, "Delay");
        type.rename(module, 6941, "Echo");
        assertEquals(List.of("Delay", "Echo"), heard);
        // A value set with setStringField reads back through getString, so both accessors reach
        // the same field.
        type.setStringField(module, 3834, "label");
        assertEquals("label", type.getString(module, 3834));
        BooleanValue active = new BooleanValue(true);
        type.setObjectValue(module, 10538, active);
        assertSame(active, type.getObject(module, 10538));
        // getString does not accept id 4783 and must throw.
        assertThrows(IllegalArgumentException.class, () -> type.getString(module, 4783));

        NoteOrClipEvent events = NoteOrClipEvent.INSTANCE;
        NoteOrClipEventModel event = new NoteOrClipEventModel();
        List<Object> muted = new ArrayList<>();
        events.addListener(event, 4344, (o, n) -> muted.add(n));
        events.setBoolean(event, 4344, true);
        events.setBoolean(event, 4344, true);
        // The listener hears true once, because the repeated set changes nothing. updateBoolean to
        // false is not heard, yet readBoolean shows the value did change.
        events.updateBoolean(event, 4344, false);
        assertEquals(List.of(true), muted);
        assertFalse(events.readBoolean(event, 4344));
        // The DataObject cast selects another overload, and its effect shows through isSelected on
        // the model.
        events.setBoolean((DataObject) event, 3394, true);
        assertTrue(event.isSelected());
        NoteOrClipEventModel original = new NoteOrClipEventModel();
        events.setReference(event, 2704, original);
        assertSame(original, events.getReference(event, 2704));
        assertThrows(IllegalArgumentException.class, () -> events.setReference(event, 648, new Timeline()));
    }

    @Test
    void methodsAreInvokedById() {
        NoteOrClipEvent events = NoteOrClipEvent.INSTANCE;
        NoteOrClipEventModel event = new NoteOrClipEventModel();
        NoteOrClipEventModel preview = new NoteOrClipEventModel();
        // With duration 4 and method 689 given 2.0, methods 688, 692 and 4656 must return 2.0, 6.0
        // and 4.0; 6.0 is 2 + 4.
        event.setDuration(4);
        events.invoke(event, 689, List.of(2.0));
        assertEquals(2.0, events.invoke(event, 688, List.of()));
        assertEquals(6.0, events.invoke(event, 692, List.of()));
        assertEquals(4.0, events.invoke(event, 4656, List.of()));
        // After the five-argument call, getPosition reads the first argument, 8.0.
        events.invokeMethod(event, 832, List.of(8.0, false, "target", 0.25, 0));
        assertEquals(8.0, event.getPosition());
        assertEquals("Note", events.invoke(event, 3689, List.of()));
        // Once preview refers to event through id 2704, method 2705 on preview and method 2703 on
        // event both return true.
        events.updateReference(preview, 2704, event);
        assertEquals(true, events.invoke(preview, 2705, List.of()));
        assertEquals(true, events.invoke((MethodTarget) event, 2703, List.of()));
        assertThrows(IllegalArgumentException.class, () -> events.invoke(event, 1, List.of()));
    }

    @Test
    void timelinesListIsWorkedById() {
        SharedTimelinesProperty type = SharedTimelinesProperty.INSTANCE;
        SharedTimelines shared = new SharedTimelines();
        List<String> told = new ArrayList<>();
        type.addListListener(shared, 4326, new ListListener() {
            public void inserted(Object list, int index, int count) { told.add("+" + index); }
            public void removed(Object list, int index, int count) { told.add("-" + index + "x" + count); }
        });
        Timeline a = new Timeline();
        Timeline b = new Timeline();
        type.insertListElement(shared, 4326, a, 0);
        type.insertListElement(shared, 4326, b, 1);
        // Moving b to index 0 is heard as a removal at 1 followed by an insert at 0, leaving the
        // order b, a.
        type.placeListElement(shared, 4326, b, 0, true);
        assertSame(b, type.getListElement(shared, 4326, 0));
        assertEquals(1, type.indexOfListElement(shared, 4326, a));
        assertEquals(2, type.getListSize(shared, 4326));
        // Clearing two elements is reported as a single removal of count 2 from index 0, hence
        // "-0x2".
        type.clearList(shared, 4326);
        assertEquals(List.of("+0", "+1", "-1x1", "+0", "-0x2"), told);
        assertEquals(0, type.getList(shared, 4326).size());
        assertThrows(IllegalArgumentException.class, () -> type.getListSize(shared, 1));
    }

    @Test
    void enumerationsReportTheirValues() {
        // The value ids must be 0 and 1, the enum type id 959, and AnalysisFftOrder must report no
        // values at all.
        assertEquals(List.of(0, 1), List.of(GroupingMode.TRACK.getValueId(), GroupingMode.PITCH.getValueId()));
        assertEquals("pitch", GroupingMode.PITCH.getValueName());
        assertEquals(959, GroupingMode.TRACK.getEnumTypeId());
        assertEquals("float_core.note_pattern_grouping", GroupingMode.PITCH.getEnumTypeName());
        assertEquals(0, AnalysisFftOrder.INSTANCE.enumValues().length);
    }
}
