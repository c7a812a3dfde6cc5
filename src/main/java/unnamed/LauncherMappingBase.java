/*
 * Draws a document-bound component that shows launcher mapping and selection state. activate
 * initializes the component and then sets its model. Attaching a document looks up the project's
 * launcher mapping binding and registers three listeners; detaching removes them and clears the
 * binding. Value changes trigger a repaint, binding selection events toggle the highlight for the
 * matching model, and selecting the component selects its model in the binding. paint draws a
 * mapping badge and a hover or focus outline over the base drawing.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

public abstract class LauncherMappingBase extends DocumentComponent implements TrackViewProvider, HostBindingProvider {
    private LauncherMappingBinding documentBinding;
    private final DocumentListener documentListener = new LauncherMappingDocumentListener(this);
    private ValueListener refreshCallback = event -> onRefresh((ValueEvent) event);
    private final SelectionListener selectionCallback = event -> onSelectionChanged((ValueEvent) event);

    protected LauncherMappingBase() {
    }

    protected final void activate(final ModelObject document) {
        // initialize must run before setModel.
        super.initialize();
        setModel(document);
    }

    @Override
    public com.drarovan.ramona.core.RamonaContext getRamonaContext() {
        return AppContext.getRamonaContext();
    }

    @Override
    public TrackView getTrackView() {
        return com.drarovan.flt.app.TrackViewRegistry.getInstance()
                .getTrackView(AppContext.getProjectSelection().getSelectedTrack());
    }

    @Override
    public HostBinding getHostBinding() {
        // No host binding is offered, so callers always get null here.
        return null;
    }

    @Override
    protected void attachDocument(final ModelObject document) {
        super.attachDocument(document);

        // A document can be attached only while none is bound; detachDocument clears the binding
        // so a later attach passes this check.
        assert FloatCore.checkCodeGen(documentBinding == null);
        documentBinding = ((com.drarovan.flt.document.core.iface.ProjectDocument) document
                .lookup(com.drarovan.flt.document.core.iface.ProjectDocument.class)).getLauncher().getMappingBinding();
        documentBinding.getListeners().add(documentListener);
        documentBinding.addSelectionListener(selectionCallback);
        document.addValueListener(refreshCallback);
    }

    @Override
    protected void detachDocument(final ModelObject document) {
        assert FloatCore.checkCodeGen(documentBinding != null);
        document.removeValueListener(refreshCallback);
        documentBinding.getListeners().remove(documentListener);
        documentBinding.removeSelectionListener(selectionCallback);
        documentBinding = null;
        super.detachDocument(document);
    }

    @Override
    protected void onEnabledChanged(final boolean enabled) {
        super.onEnabledChanged(enabled);
        repaint();
    }

    @Override
    protected void onFocusChanged(final boolean focused) {
        super.onFocusChanged(focused);
        repaint();
    }

    public com.drarovan.flt.document.core.iface.ProjectDocument getDocument() {
        return (com.drarovan.flt.document.core.iface.ProjectDocument) getModel()
                .lookup(com.drarovan.flt.document.core.iface.ProjectDocument.class);
    }

    @Override
    protected boolean isVisibleOnSurface() {
        return true;
    }

    @Override
    protected void paint(final com.drarovan.graphics.Graphics g) {
        super.paint(g);
        if (getModel().isMappingIndicated()) {
            final LaunchMapping mapping = getModel() instanceof MappedObject ? ((MappedObject) getModel()).getMapping() : null;
            final ColorValue mappingStyle = getColorScheme().getColor("Launcher Mapping Indication").resolve(this);
            // Without a mapping, a 2-wide frame in the indication color outlines the component 1
            // unit in from each edge; with a mapping, only the corner badge is drawn.
            if (mapping == null) {
                g.rectangle(1L, 1L, getWidth() - 2L, getHeight() - 2L);
                g.setLineWidth(2.0);
                g.setColor(mappingStyle);
                g.stroke();
            }
            // The badge is a 5-unit square 3 units from the corner, scaled for display and filled
            // with the mapping's color or neutral, adjusted and blended with bright at 0.7, then
            // outlined half a unit outside its edge.
            final int offset = (int) scale(3L);
            final int size = (int) scale(5L);
            g.rectangle(offset, offset, size, size);
            g.setColor((mapping != null ? mapping.getColor() : ColorValue.NEUTRAL).adjustHsb(0.0f, 0.3f, 0.2f)
                    .blend(ColorValue.BRIGHT, 0.7f));
            g.fill();
            g.rectangle(offset - 0.5, offset - 0.5, size + 1, size + 1);
            g.setLineWidth(1.0);
            g.setColor(ColorValue.DARK.withAlpha(0.4f));
            g.stroke();
        }

        // Hover and focus together draw a 2-wide outline inset 1; focus alone draws it 1-wide
        // inset 0.5, and hover alone 1-wide inset 1.5.
        if (isHovered() || isFocused()) {
            double w = 0;
            double inset = 0;
            if (!isHovered() || !isFocused()) {
                if (isFocused()) {
                    w = 1;
                    inset = 0.5;
                } else if (isHovered()) {
                    w = 1;
                    inset = 1.5;
                }
            } else {
                w = 2;
                inset = 1;
            }
            DoubleRectangle shape = new DoubleRectangle(0.0, 0.0, getWidth(), getHeight());
            shape.inset(inset);
            g.roundedRectangle(shape, 2.0);
            g.setLineWidth(w);
            if (isEnabled()) {
                g.setColor(ColorValue.BRIGHT);
            } else {
                g.setColor(ColorValue.DIM);
            }
            g.stroke();
        }
    }

    @Override
    protected boolean acceptsDrop(final double x, final double y, final DragData dragData, final DoubleRectangle bounds) {
        // Drops are accepted at any position.
        return true;
    }

    @Override
    protected void onSelect(final SelectEvent selection) {
        super.onSelect(selection);
        getModel().setSelected(true);
        // A selection event from the binding highlights only the component whose model equals the
        // event value.
        documentBinding.select(getModel());
    }

    private void onSelectionChanged(final ValueEvent event) {
        setSelectionHighlighted(event.getValue() == getModel());
    }

    private void onRefresh(final ValueEvent event) {
        repaint();
    }
}
