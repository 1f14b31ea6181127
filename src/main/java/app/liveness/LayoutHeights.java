/*
 * Holds the pixel heights that applyLayoutHeights copies onto the top, middle and bottom rows.
 */
package app.liveness;

public final class LayoutHeights {
    public int topHeight = 0;
    public int middleHeight = 0;
    public int bottomHeight = 0;

}
