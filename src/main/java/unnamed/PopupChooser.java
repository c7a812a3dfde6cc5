/*
 * A combo box whose selection is mirrored both ways with a ValueHolder. Picking an item sets the
 * holder, and setting the holder selects that item. Enter on the focused box moves focus to the
 * first widget registered with addWidget, if there is one.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/** A drop-down chooser; its selected value is observable, and Enter moves on to the widgets added to it. */
public class PopupChooser extends UiElement {
    private final JComboBox<Object> combo = new JComboBox<>();
    private final ValueHolder selectedValue = new ValueHolder(null);
    private final List<UiElement> widgets = new ArrayList<>();

    private PopupChooser() {
        combo.addActionListener(e -> selectedValue.setValue(combo.getSelectedItem()));
        selectedValue.addListener(e -> {
            // This identity check ends the round trip. When the combo box caused the change, the
            // item is already selected, so setSelectedItem is not called again.
            if (combo.getSelectedItem() != selectedValue.getValue()) {
                combo.setSelectedItem(selectedValue.getValue());
            }
        });
        combo.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "next");
        combo.getActionMap().put("next", new javax.swing.AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (!widgets.isEmpty()) {
                    widgets.get(0).getComponent().requestFocusInWindow();
                }
            }
        });
    }

    public static PopupChooser create() {
        return new PopupChooser();
    }

    @Override
    public JComponent getComponent() {
        return combo;
    }

    public void setChoices(ArrayListModel choices) {
        // Saved first because clearing the items can change the selection and, through the action
        // listener, the holder; this way the earlier choice is put back if the new list contains
        // it.
        Object selected = selectedValue.getValue();
        combo.removeAllItems();
        for (Object choice : choices.getItems()) {
            combo.addItem(choice);
        }
        combo.setSelectedItem(selected);
    }

    public ValueHolder getSelectedValue() {
        return selectedValue;
    }

    public void addWidget(UiElement widget) {
        widgets.add(widget);
    }
}
