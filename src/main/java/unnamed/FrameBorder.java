/*
 * Draws a one-pixel rectangle in a settable colour and reports insets of that pixel plus the
 * padding on every side, so content is laid out inside both.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.border.AbstractBorder;

/** A one-pixel frame in a colour, inside which padding is kept. */
public class FrameBorder extends AbstractBorder {
    private final Component owner;
    private Color color = Color.GRAY;
    private int padding;

    FrameBorder(Component owner) {
        this.owner = owner;
    }

    public void setColor(ColorValue color) {
        this.color = color.toColor();
        // Repainting the owner makes the new colour show at once.
        owner.repaint();
    }

    void setPadding(int padding) {
        // Only the reported insets change; the caller must revalidate for the layout to follow.
        this.padding = padding;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        g.setColor(color);
        // drawRect covers width + 1 pixels, so subtracting one keeps the frame inside, e.g. width
        // 100 draws from x to x + 99.
        g.drawRect(x, y, width - 1, height - 1);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(1 + padding, 1 + padding, 1 + padding, 1 + padding);
    }
}
