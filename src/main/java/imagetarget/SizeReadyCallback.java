/*
 * Receives the width and height that a target reports from getSize.
 */
package imagetarget;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
