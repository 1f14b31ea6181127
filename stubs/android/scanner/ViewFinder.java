// Stand-in for me.dm7.barcodescanner.core.IViewFinder (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.graphics.Rect;
import android.view.View;

/**
 * The overlay drawn over the camera preview; the frame rect is the area that is decoded.
 */
public interface ViewFinder {
    void setupViewFinder();

    Rect getFramingRect();

    View asView();
}
