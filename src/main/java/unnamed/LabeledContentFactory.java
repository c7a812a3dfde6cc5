/*
 * Builds each split-view item widget: it casts the item to a content model, asks the page for the
 * content widget, and wraps it in a widget labelled below. The label's font, colour and title are
 * bound through the page, so they follow the values when these are observable. The device info
 * supplies the font size and text colour.
 */
package unnamed;

/** Makes the widget of a page's content item: the page's content widget with a label below it. */
class LabeledContentFactory implements ItemFactory {
    private final LabeledContentPage page;
    private final DeviceInfo deviceInfo;

    LabeledContentFactory(LabeledContentPage page, DeviceInfo deviceInfo) {
        this.page = page;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public WidgetNode create(Object item) {
        // An item that is not a ContentModel throws ClassCastException here.
        ContentModel model = (ContentModel) item;
        ContentWidget widget = page.createContent(model);
        widget.setTiming(new Timing(90L, 2000L));
        LabeledWidget label = LabeledWidget.create(LabelPosition.BOTTOM);
        label.setLabelGap(5.0f);
        label.setLabelClipped(false);
        page.bind(label.fontProperty(), new FontSpec(deviceInfo.getFontSize()));
        page.bind(label.colorProperty(), deviceInfo.getTextColor());
        page.bind(label.textProperty(), model.getTitle());
        label.setContent(widget);
        return label;
    }
}
