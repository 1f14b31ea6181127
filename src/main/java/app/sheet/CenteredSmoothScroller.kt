/*
 * Smooth scroller for RecyclerView that brings the target item to the centre of the visible area.
 */
package app.sheet

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // Distance that moves the view's center onto the box's center
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // For a view from 100 to 200 in a box from 0 to 400, centres are 150 and 200, giving 50;
        // snapPreference is ignored.
        val viewCenter = (viewEnd - viewStart) / 2 + viewStart
        val boxCenter = (boxEnd - boxStart) / 2 + boxStart
        return boxCenter - viewCenter
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel, i.e. 20 ms per inch; at 400 dpi that is 0.05 ms per pixel.
        return 20f / displayMetrics.densityDpi
    }
}
