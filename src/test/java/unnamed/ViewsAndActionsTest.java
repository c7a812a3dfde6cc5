/*
 * Tests widgets and actions: a labeled content page under a themed parent, a launcher mapping
 * indicator with its binding and painting, a clip timeline widget, a root-key drag action and
 * three small actions. Painting is checked through drawnColumns, which paints a component into an
 * ARGB image and lists the non-transparent columns of one row. The indicator tests rely on the
 * component's size being set before painting, because the image takes its size from the component.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.AppCursors;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.widget.core.timeline.ClipTimelineView;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.flt.widget.theme.ThemeSettings;
import com.drarovan.flt.widget.theme.ThemedWidgetParent;
import com.drarovan.base.geom.DoubleRectangle;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

class ViewsAndActionsTest {
    /**
     * Returns an empty ContentWidget, so only what LabeledContentPage builds around its content is
     * under test.
     */
    static class Page extends LabeledContentPage {
        @Override
        protected ContentWidget createContent(ContentModel model, boolean label) {
            return new ContentWidget() { };
        }
    }

    /**
     * Builds a new theme named "dark" on each getTheme call; the page is expected to take its
     * theme settings from this parent.
     */
    static class ThemedParent extends LayoutWidget implements ThemedWidgetParent {
        @Override
        public Theme getTheme() {
            return new Theme(new ThemeSettings("dark"));
        }
    }

    @Test
    void labeledContentPage() {
        ThemedParent parent = new ThemedParent();
        Page page = new Page();
        parent.addChild(page);
        PageState state = new PageState();
        state.setActive(true);
        // The display gives font size 11 and the BRIGHT color, and the 6 comes back as the split
        // view's vertical spacing.
        page.setup(new LayoutSettings(new Display(new DeviceInfo(11f, ColorValue.BRIGHT)), 6), state);
        assertTrue(page.isPageActive());
        assertEquals("dark", page.getThemeSettings().getName());
        SplitView split = (SplitView) page.getChildren().get(0);
        assertEquals(6, split.getVerticalSpacing());
        ContentModel drums = new ContentModel("Drums");
        // Each model becomes one LabeledWidget, which takes the page's font and color and follows
        // the model's title.
        split.setItems(List.of(drums, new ContentModel("Bass")));
        LabeledWidget first = (LabeledWidget) split.getChildren().get(0);
        assertEquals(new FontSpec(11f), first.fontProperty().getValue());
        assertSame(ColorValue.BRIGHT, first.colorProperty().getValue());
        drums.getTitle().setValue("Percussion");
        assertEquals("Percussion", first.textProperty().getValue());
        assertEquals(90L, ((ContentWidget) first.getChildren().get(0)).getTiming().getDelay());
        // -3 steps give an offset of -60 on the second label, which is 20 pixels a step.
        page.scrollLabels(-3);
        assertEquals(-60, ((LabeledWidget) split.getChildren().get(1)).getScrollOffset());
        JLabel label = (JLabel) first.getComponent().getComponent(0);
        assertEquals(11f, label.getFont().getSize2D());
        first.setScrollOffset(0);
        label.setSize(120, 20);
        // Measures the rightmost drawn column at offset 0, and then again at offset 40, where it
        // must sit exactly 40 pixels further left. The size is set again after each offset change,
        // before painting.
        int rightmost = Collections.max(drawnColumns(label, 10));
        first.setScrollOffset(40);
        label.setSize(120, 20);
        assertEquals(rightmost - 40, Collections.max(drawnColumns(label, 10)));
    }

    /**
     * A test model object: lookup answers ProjectDocument with the project and leaves other types
     * to the interface default. It records value listeners so the test can count them, and it
     * keeps the selection and mapping in plain fields.
     */
    static class Slot implements ModelObject, MappedObject {
        final ProjectDocument project;
        final List<ValueListener> listeners = new ArrayList<>();
        LaunchMapping mapping;
        boolean selected;

        Slot(ProjectDocument project) { this.project = project; }
        @Override public Object lookup(Class type) { return type == ProjectDocument.class ? project : ModelObject.super.lookup(type); }
        @Override public void addValueListener(ValueListener l) { listeners.add(l); }
        @Override public void removeValueListener(ValueListener l) { listeners.remove(l); }
        @Override public boolean isMappingIndicated() { return true; }
        @Override public void setSelected(boolean s) { selected = s; }
        @Override public LaunchMapping getMapping() { return mapping; }
    }

    static class Indicator extends LauncherMappingBase {
        /**
         * Activates on the slot while being constructed, so a new Indicator is already registered.
         */
        Indicator(ModelObject slot) { activate(slot); }
    }

    @Test
    void launcherMappingIndicator() {
        ProjectDocument project = new ProjectDocument();
        LauncherMappingBinding binding = project.getLauncher().getMappingBinding();
        Slot a = new Slot(project);
        Slot b = new Slot(project);
        Indicator first = new Indicator(a);
        Indicator second = new Indicator(b);
        assertSame(project, first.getDocument());
        // Each active indicator adds one listener to the project's launcher binding, and one
        // listener to its own slot.
        assertEquals(2, binding.getListeners().size());
        assertEquals(1, a.listeners.size());
        // Selecting selects the slot, makes it the binding's selection and highlights only that
        // indicator.
        first.onSelect(new SelectEvent());
        assertTrue(a.selected);
        assertSame(a, binding.getSelected());
        assertTrue(first.isSelectionHighlighted());
        assertFalse(second.isSelectionHighlighted());
        // A null model detaches the indicator from both the binding and its slot.
        second.setModel(null);
        assertEquals(1, binding.getListeners().size());
        assertTrue(b.listeners.isEmpty());

        first.getComponent().setSize(40, 20);
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        first.getComponent().paint(image.createGraphics());
        java.awt.Color outline = new java.awt.Color(image.getRGB(1, 12), true);
        // With no mapping, the pixel at (1, 12) is a strong red with little blue, the center pixel
        // at (20, 10) stays transparent, and (5, 5) is drawn.
        assertTrue(outline.getRed() > 200 && outline.getBlue() < 80, outline.toString());
        assertEquals(0, new java.awt.Color(image.getRGB(20, 10), true).getAlpha());
        assertTrue(new java.awt.Color(image.getRGB(5, 5), true).getAlpha() > 0);
        a.mapping = new LaunchMapping(ColorValue.rgb(0, 0, 1));
        image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        first.getComponent().paint(image.createGraphics());
        // Once the slot has a mapping, the outline pixel is no longer drawn.
        assertEquals(0, new java.awt.Color(image.getRGB(1, 12), true).getAlpha());

        javax.swing.JComponent component = first.getComponent();
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
        // Hovering draws row 10 only at columns 1 and 38. Focus draws columns 0 and 39 instead,
        // and row 19 has 38 drawn columns.
        assertEquals(List.of(1, 38), drawnColumns(component, 10));
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
        component.getFocusListeners()[0].focusGained(new FocusEvent(component, FocusEvent.FOCUS_GAINED));
        assertEquals(List.of(0, 39), drawnColumns(component, 10));
        assertEquals(38, drawnColumns(component, 19).size(), "the focus ring's bottom side");
    }

    /** The columns of a row that painting the component draws on. */
    private static List<Integer> drawnColumns(javax.swing.JComponent component, int y) {
        // The image takes the component's current size, so the component must have a nonzero width
        // and height, because BufferedImage rejects a size of zero.
        BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_ARGB);
        component.paint(image.createGraphics());
        List<Integer> columns = new ArrayList<>();
        for (int x = 0; x < image.getWidth(); x++) {
            // The top byte of an ARGB pixel is its alpha, so any pixel that isn't fully
            // transparent counts as drawn, whatever its color.
            if (image.getRGB(x, y) >>> 24 != 0) {
                columns.add(x);
            }
        }
        return columns;
    }

    @Test
    void clipTimelineWidget() {
        Timeline timeline = new Timeline();
        timeline.setDuration(16);
        // Only the TimelineContext is given; the view still takes the duration of 16 and shares
        // the widget's zoom and scroll models and its bounds object.
        TimelineClipWidget widget = TimelineClipWidget.create(null, null, new TimelineContext(timeline), null, null, null);
        ClipTimelineView view = (ClipTimelineView) widget.getTimelineView();
        assertEquals(16, view.getDuration());
        assertSame(widget.getZoomModel(), view.getZoom());
        assertSame(widget.getScrollModel(), view.getScroll());
        DoubleRectangle bounds = new DoubleRectangle(0, 0, 300, 80);
        widget.getWidgetBounds().setValue(bounds);
        assertSame(bounds, view.getViewBounds().getValue());
        // The widget's identity must be known to WidgetRegistry, and its copy must be a new
        // object.
        assertTrue(WidgetRegistry.isKnown(widget.getIdentity()));
        assertSame(TimelineClipWidgetType.INSTANCE, widget.getEditor());
        assertNotSame(widget, widget.copyWidget());
    }

    @Test
    void rootKeyAdjustedByDragging() {
        List<String> calls = new ArrayList<>();
        RootKeyTarget target = new RootKeyTarget() {
            public void setRootKey(int key) { calls.add("key " + key); }
            public void onBegin() { calls.add("begin"); }
            public void onFinish() { calls.add("finish"); }
        };
        RootKeyAdjustAction action = new RootKeyAdjustAction(target, Gesture.VERTICAL);
        DragState state = new DragState(0, 0, 0, -10);
        // The first drag calls onBegin before its key, each drag sets its key, and release calls
        // onFinish.
        action.drag(60, state);
        action.drag(62, state);
        action.release();
        assertEquals(List.of("begin", "key 60", "key 62", "finish"), calls);
        assertSame(AppCursors.ADJUST, action.cursor(0, 0, state));
        assertEquals("Adjust Root Key", action.getLabel(0, 0, state));
    }

    @Test
    void smallActions() {
        ConvertToInstrumentLayerAction convert = new ConvertToInstrumentLayerAction();
        List<String> ran = new ArrayList<>();
        convert.addHandler(() -> ran.add("converted"));
        convert.invoke();
        assertEquals(List.of("converted"), ran);
        assertEquals("Convert to Instrument Layer", convert.getLabel());

        // The knob binding reports ABSOLUTE_KNOB for an empty source.
        assertEquals(ControlValueType.ABSOLUTE_KNOB, new AbsoluteKnobBinding(new HardwareControlSource() { }, "knob1").getValueType());

        List<Object> items = new ArrayList<>(List.of("clip"));
        SelectionController controller = new SelectionController(() -> new ItemSelection(items));
        DeferredSelectionTask task = new DeferredSelectionTask(controller);
        items.add("track");
        task.run();
        // "track" is added after the task is made, yet it shows in the applied selection.
        assertEquals(List.of("clip", "track"), controller.getAppliedSelection().getItems());
    }
}
