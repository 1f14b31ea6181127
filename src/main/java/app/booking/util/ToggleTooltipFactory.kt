/*
 * Builds the toggle tooltip balloon with its own layout and arrow drawable, a top arrow, a white
 * body with 10 dp corners and 15 dp side margins. It shows no dimming overlay and sets no width
 * ratio, so its width is left to the layout. It fades in and is dismissed on an outside touch,
 * when shown again, or when the given lifecycle owner pauses.
 */
package app.booking.util

import android.content.res.Resources
import android.util.TypedValue
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.prirezo.app.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlin.math.roundToInt

class ToggleTooltipFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).apply {
            setLayout(R.layout.layout_tool_tip_toggle_bbc)
            setArrowOrientation(ArrowOrientation.TOP)
            // Sizes are given in dp and converted to pixels
            setArrowSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).roundToInt())
            // With the overlay off, the overlay color set below is not shown.
            setIsVisibleOverlay(false)
            // On a density-3 screen, 15 dp gives 45 px.
            setMarginLeft(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).roundToInt())
            setMarginRight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).roundToInt())
            setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics))
            // Zero dp converts to 0 px, so the balloon gets no elevation shadow.
            setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics).roundToInt())
            setArrowDrawableResource(R.drawable.ic_polygon_bbc)
            setOverlayColor(ContextCompat.getColor(context, R.color.color_blue_6_alpha_60))
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
            setBalloonAnimation(BalloonAnimation.FADE)
            setDismissWhenTouchOutside(true)
            setDismissWhenShowAgain(true)
            setDismissWhenLifecycleOnPause(true)
            // The caller's lifecycle owner, when one is given, is what the pause dismissal above
            // follows.
            setLifecycleOwner(lifecycle)
        }.build()
    }
}
