/*
 * Wraps a Swing component whose painting is delegated to the overridable paint, and tracks hover,
 * focus, enabled and highlight flags for subclasses to read. No listeners exist until initialize
 * is called; after that, hover changes repaint, focus changes call onFocusChanged, and a mouse
 * press requests focus and then calls onSelect. setModel runs the detach hook on the old model
 * before the attach hook on the new one. The other protected methods are empty or return false,
 * for subclasses to override.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;

/**
 * A component showing a model object of a document, over a Swing component it paints itself on.
 * Setting a model attaches it, detaching the previous one; the component follows hover, focus and
 * enabled state, and a click selects it.
 */
public abstract class DocumentComponent {
    private static final ColorScheme COLOR_SCHEME = new ColorScheme();

    /**
     * paintComponent wraps the Graphics2D and calls paint without calling the superclass, so what
     * appears is only what paint draws.
     */
    private final JComponent component = new JComponent() {
        @Override
        protected void paintComponent(Graphics g) {
            DocumentComponent.this.paint(new com.drarovan.graphics.Graphics((Graphics2D) g));
        }
    };
    private ModelObject model;
    private boolean hovered;
    private boolean focused;
    private boolean enabled = true;
    private boolean selectionHighlighted;

    /**
     * Registers the mouse and focus listeners; a second call would register them again and each
     * event would then be handled twice.
     */
    protected void initialize() {
        component.setFocusable(true);
        component.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                hovered = true;
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                hovered = false;
                repaint();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                // Focus is requested first, then onSelect gets a fresh SelectEvent that carries
                // nothing from the mouse event.
                component.requestFocusInWindow();
                onSelect(new SelectEvent());
            }
        });
        component.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                focused = true;
                onFocusChanged(true);
            }

            @Override
            public void focusLost(FocusEvent e) {
                focused = false;
                onFocusChanged(false);
            }
        });
    }

    public JComponent getComponent() {
        return component;
    }

    /**
     * Either model may be null, which skips its hook; setting the current model again detaches and
     * then reattaches it.
     */
    public void setModel(ModelObject model) {
        if (this.model != null) {
            detachDocument(this.model);
        }
        this.model = model;
        if (model != null) {
            attachDocument(model);
        }
    }

    public ModelObject getModel() {
        return model;
    }

    protected void attachDocument(ModelObject document) {
    }

    protected void detachDocument(ModelObject document) {
    }

    public void setEnabled(boolean enabled) {
        // onEnabledChanged runs only on a real change; setting the current value does nothing.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onEnabledChanged(enabled);
        }
    }

    protected void onEnabledChanged(boolean enabled) {
    }

    protected void onFocusChanged(boolean focused) {
    }

    public void repaint() {
        component.repaint();
    }

    protected boolean isVisibleOnSurface() {
        return false;
    }

    protected void paint(com.drarovan.graphics.Graphics g) {
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getWidth() {
        return component.getWidth();
    }

    public double getHeight() {
        return component.getHeight();
    }

    /** A length in pixels at the display's density. */
    public long scale(long length) {
        // The factor is the default transform's x scale, or 1 when the component has no graphics
        // configuration yet. At factor 1.5, scale(10) gives 15; at 1.25, scale(3) gives
        // round(3.75) = 4.
        double factor = component.getGraphicsConfiguration() == null ? 1
                : component.getGraphicsConfiguration().getDefaultTransform().getScaleX();
        return Math.round(length * factor);
    }

    /**
     * One static scheme is shared by every DocumentComponent.
     */
    public ColorScheme getColorScheme() {
        return COLOR_SCHEME;
    }

    protected boolean acceptsDrop(double x, double y, DragData data, DoubleRectangle bounds) {
        return false;
    }

    protected void onSelect(SelectEvent event) {
    }

    /**
     * Repaints even when the flag does not change.
     */
    public void setSelectionHighlighted(boolean highlighted) {
        selectionHighlighted = highlighted;
        repaint();
    }

    public boolean isSelectionHighlighted() {
        return selectionHighlighted;
    }
}
