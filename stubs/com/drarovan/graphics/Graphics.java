// Stand-in for the maker's graphics library, which can't be had: only what this project calls, drawn with Java2D.
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import unnamed.ColorValue;

/**
 * Draws paths: shapes are added to the current path, which stroke or fill draws and clears. Strokes
 * land where the path says (pure stroke control), so a 1 px stroke at a half pixel covers one pixel.
 */
public final class Graphics {
    private final Graphics2D g;
    private Path2D path = new Path2D.Double();

    public Graphics(Graphics2D g) {
        this.g = g;
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    }

    public void rectangle(double x, double y, double width, double height) {
        path.append(new Rectangle2D.Double(x, y, width, height), false);
    }

    public void roundedRectangle(DoubleRectangle r, double radius) {
        path.append(new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), 2 * radius, 2 * radius), false);
    }

    public void setLineWidth(double width) {
        g.setStroke(new BasicStroke((float) width));
    }

    public void setColor(ColorValue color) {
        g.setColor(color.toColor());
    }

    public void stroke() {
        g.draw(path);
        path = new Path2D.Double();
    }

    public void fill() {
        g.fill(path);
        path = new Path2D.Double();
    }
}
