/*
 * Provides the base of a page that shows content items in a one-column split view, each item
 * wrapped with a label below it. setup must run first: it initializes the widget, stores the page
 * state that isPageActive reads, and adds the split view, whose item factory calls back into this
 * page's createContent. Subclasses implement createContent with a label flag; the one-argument
 * form passes true. getParent and getThemeSettings expect the parent to be a themed parent and
 * cast to it.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeSettings;
import com.drarovan.flt.widget.theme.ThemedWidgetParent;

public abstract class LabeledContentPage  extends LayoutWidget implements ContentPage {
    private PageState pageState;

    private SplitView contentView;

    protected LabeledContentPage() {}

    protected final void setup(LayoutSettings layoutSettings, PageState pageState) {
        super.initWidget();
        this.pageState = pageState;
        applyLayoutSettings(layoutSettings);
        // The device info is read once here and handed to the factory, which takes the font size
        // and text colour from it for every item.
        DeviceInfo devInfo = layoutSettings.getDisplay().getDeviceInfo();
        contentView = SplitView.create();
        contentView.setColumnCount(1);
        contentView.setItemFactory(new LabeledContentFactory(this, devInfo));
        // Keeps the view's current horizontal spacing and replaces only the vertical spacing with
        // the one from the settings.
        contentView.setSpacing(contentView.getHorizontalSpacing(), layoutSettings.getVerticalSpacing());
        addChild(contentView);
    }

    /**
     * Builds another split view whose item widgets match those of the factory used in setup, and
     * adds the item size and zero padding; the view is returned, not added to the page.
     */
    protected SplitView createSplitView(SplitLayoutSettings layoutSettings, DeviceInfo devInfo) {
        SplitView split = SplitView.create();
        split.setColumnCount(1);
        split.setItemFactory(item -> {
            ContentModel contentModel = (ContentModel) item;
            ContentWidget widget = createContent(contentModel);
            widget.setTiming(new Timing(90L, 2000L));
            LabeledWidget widgetLabel = LabeledWidget.create(LabelPosition.BOTTOM);
            widgetLabel.setLabelGap(5.0f);
            widgetLabel.setLabelClipped(false);
            bind(widgetLabel.fontProperty(), new FontSpec(devInfo.getFontSize()));
            bind(widgetLabel.colorProperty(), devInfo.getTextColor());
            bind(widgetLabel.textProperty(), contentModel.getTitle());
            widgetLabel.setContent(widget);
            return widgetLabel;
        });
        split.setItemSize(layoutSettings.getItemSize());
        split.setPadding(0.0F);
        return split;
    }

    /**
     * Instantiates the content widget
     * @param contentModel state of the content
     * @return Widget to add to the layout
     */
    public ContentWidget createContent(ContentModel contentModel) {
        return createContent(contentModel, true);
    }

    /**
     * Instantiates the content widget
     * @param contentModel state of the content
     * @return Widget to add to the layout
     */
    protected abstract ContentWidget createContent(ContentModel contentModel, boolean label);

    @Override
    public WidgetBehavior getBehavior() {
        return WidgetBehaviors.standard();
    }

    public boolean isPageActive() {
        // Throws NullPointerException if setup has not run, since pageState is set only there.
        return pageState.isActive();
    }

    public ThemeSettings getThemeSettings() {
        return getThemedParent().getTheme().getSettings();
    }

    public ThemedWidgetParent getThemedParent() {
        // Throws ClassCastException if the parent is not a ThemedWidgetParent; getParent goes
        // through this same cast.
        return (ThemedWidgetParent) super.getParent();
    }

    public PageState getPageState() {
        return pageState;
    }

    public void scrollLabels(int hWheelTicks) {
        WidgetTree.forEachDescendant(this, LabeledWidget.class, widgetLabel -> {
            // Each wheel tick moves every descendant label by 20 pixels, e.g. 3 ticks add 60 to
            // each label's offset, and negative ticks move the labels the other way.
            widgetLabel.setScrollOffset(widgetLabel.getScrollOffset() + 20 * hWheelTicks);
        });
    }

    @Override
    public WidgetParent getParent() {
        return getThemedParent();
    }
}
