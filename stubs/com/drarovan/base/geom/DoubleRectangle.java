// Stand-in for the maker's base library (com.drarovan.base.geom), which can't be had: only what this project calls.
package com.drarovan.base.geom;

/** A rectangle with double coordinates. */
public final class DoubleRectangle {
    private double x;
    private double y;
    private double width;
    private double height;

    public DoubleRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Shrinks the rectangle by the amount on every side. */
    public void inset(double amount) {
        x += amount;
        y += amount;
        width -= 2 * amount;
        height -= 2 * amount;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getWidth() { return width; }
    public double getHeight() { return height; }

    @Override
    public boolean equals(Object other) {
        return other instanceof DoubleRectangle r && r.x == x && r.y == y && r.width == width && r.height == height;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) ^ Double.hashCode(y) * 31 ^ Double.hashCode(width) * 17 ^ Double.hashCode(height);
    }
}
