/*
 * Tests several type descriptors, each readied by setUp before use and then driven by numeric ids:
 * the key-range parameter and listener calls, a channel-mapping prefs type, a maximized-panel
 * type, a proxy-port panel type, and the types and copies of model objects. An id a type does not
 * define, or one it only lets be read, throws IllegalArgumentException, and some defined ids read
 * null or 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.prefs.AudioBusSetting;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class WidgetDescriptorTest {
    /**
     * Runs prepare, link and finish in this order, which every test does before using its type.
     */
    private static void setUp(PresetBase type) {
        type.prepare();
        type.link();
        type.finish();
    }

    @Test
    void fadeableKeyRangeById() {
        FadeableKeyRangeWidget type = FadeableKeyRangeWidget.INSTANCE;
        setUp(type);
        assertSame(PropertyBase.PARAM_GROUP, type.getSuperType());
        assertEquals(List.of(type.getRootKey(), type.getKeyTrack()), type.getFields());
        assertEquals(FadeableKeyRange.class, type.getInstanceClass());

        FadeableKeyRange range = (FadeableKeyRange) type.createParamRef();
        List<Object> heard = new ArrayList<>();
        ValueListener listener = event -> heard.add(((ValueEvent) event).getValue());
        // Binds the listener to id 9745 before any value is written.
        type.bindParam((ParamHolder) range, 9745, listener);
        type.setParam((ParamHolder) range, 9745, 60);
        type.setParam((ParamHolder) range, 9745, 60);
        type.assignParam((ParamHolder) range, 9745, 60);
        type.applyParam((ParamHolder) range, 9745, 61);
        type.setHandleLink(range, 9745, listener);
        type.unlinkHandle(range, 9745, listener);
        type.setParam((ParamHolder) range, 9745, 62);
        type.linkParam((ParamHolder) range, 9745, listener);
        type.setParam((ParamHolder) range, 9745, 63);
        // Of all the writes above, only the three setParam calls with 60, 60 and 62 reach the
        // listener, yet the value stored at the end is 63.
        assertEquals(List.of(60, 60, 62), heard);
        assertEquals(63, type.getInteger(range, 9745));
        type.setInteger(range, 9741, 12);
        assertEquals(12, type.getHandleInt(range, 9741));
        // Id 14 reads 0 but can't be written.
        assertEquals(0, type.getParam((ParamHolder) range, 14));
        assertThrows(IllegalArgumentException.class, () -> type.setParam((ParamHolder) range, 14, 1));

        // The listener added on 9883 hears 0.5. Id 7604 stores 0.25 through setHandle but rejects
        // assignTarget.
        type.connectHandle(range, 9883, listener);
        type.setTarget(range, 9883, 0.5);
        type.setHandle(range, 7604, 0.25);
        assertEquals(0.5, type.getTarget((ParamTarget) range, 9883));
        assertEquals(0.25, type.getHandle(range, 7604));
        assertEquals(List.of(60, 60, 62, 0.5), heard);
        assertThrows(IllegalArgumentException.class, () -> type.assignTarget(range, 7604, 1.0));
    }

    @Test
    void channelMappingById() {
        ChannelMappingWidget type = ChannelMappingWidget.INSTANCE;
        setUp(type);
        assertEquals(List.of(type.audioBus()), type.getFields());
        ChannelMappingPrefs prefs = (ChannelMappingPrefs) type.asNode();
        AudioBusSetting bus = new AudioBusSetting(3);
        type.setValue((UiElement) prefs, 8740, bus);
        // Id 8740 returns the same bus object that was stored; 7598 and 7661 read null, and id 1
        // throws.
        assertSame(bus, type.getValue((UiComponent) prefs, 8740));
        assertNull(type.getValue(prefs, 7598));
        assertNull(type.getValue(prefs, 7661));
        assertThrows(IllegalArgumentException.class, () -> type.getValue(prefs, 1));
    }

    @Test
    void maximizedPanelById() {
        MaximizedPanelWidget type = MaximizedPanelWidget.INSTANCE;
        setUp(type);
        assertSame(WidgetType.DEFAULT_CONFIGURATION, type.getSuperType());
        // The panel descriptor carries the attribute not_engine set to true.
        assertEquals(Boolean.TRUE, type.getPanelDescriptor().getAttribute("not_engine"));
        MaximizedPanelState state = (MaximizedPanelState) type.newModelObject();
        // The local class only has to be both a Panel and a ModelObject.
        class ModulePanel implements Panel, ModelObject { }
        ModulePanel panel = new ModulePanel();
        type.setFieldValue((com.drarovan.ramona.core.CompoundObject) state, 8772, panel);
        assertSame(panel, type.readFieldValue(state, 8772));
        assertNull(type.getFieldValue((WidgetState) state, 7722));
        // 7722 reads null and writing 7598 throws, while 8772 returns the same panel that was
        // stored.
        assertThrows(IllegalArgumentException.class, () -> type.setFieldValue((WidgetState) state, 7598, panel));
    }

    @Test
    void proxyPortPanelType() {
        ProxyPortComponentPanel type = ProxyPortComponentPanel.INSTANCE;
        setUp(type);
        assertSame(PanelWidgetType.SUPER_TYPE, type.getSuperType());
        assertSame(ProxyPortComponentWidget.getDefault(), type.getDefaultPanelWidget());
        ProxyPortComponentWidget widget = (ProxyPortComponentWidget) type.instantiate();
        // Each instantiate gives a new widget, not the type's default widget; it has a device
        // context and points back to its type.
        assertNotSame(type.getDefaultWidget(), widget);
        assertEquals(9156, type.getComponentProperty().getId());
        assertNotNull(widget.getDeviceContext());
        assertSame(type, widget.getPanelWidgetType());
        PanelWidget copy = widget.copyPanelWidget();
        assertNotSame(widget, copy);
        assertTrue(copy instanceof ProxyPortComponentWidget);
    }

    @Test
    void typesAndDeepCopies() {
        Device device = new Device();
        assertSame(DeviceType.INSTANCE, device.getModelObjectType());
        assertNotSame(device, device.copyComponent());
        Layout layout = new Layout();
        assertSame(LayoutType.INSTANCE, layout.getConfigurableObjectType());
        // clone returns a new Layout each time.
        assertTrue(layout.clone() instanceof Layout);
        assertNotSame(layout, layout.clone());

        class Named extends TypedNamedBase {
            Named() { setTypeAndName(Architecture.X64, "synth"); }
            @Override public TypedNamedObject getSettings() { return null; }
        }
        Named named = new Named();
        assertEquals(Architecture.X64, named.getType());
        assertEquals("synth", named.getName());
        // The Named subclass sets type and name in its constructor, but asking it for a value
        // object type throws IllegalStateException.
        assertThrows(IllegalStateException.class, named::getValueObjectType);
    }
}
