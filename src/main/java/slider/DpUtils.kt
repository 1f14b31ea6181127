/*
 * Converts dp to pixels at the system display density, rounded: 8 dp at density 2.0 gives 16.
 */
package slider

import android.content.res.Resources
import kotlin.math.roundToInt

object DpUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
