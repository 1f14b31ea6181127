package app.booking.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.w_2
import androidx.lifecycle.d0_2
import com.prirezo.app.R
import com.skydoves.balloon.Balloon
import kotlin.math.roundToInt

/**
 * Builds a Balloon from layout_tool_tip_toggle_bbc with the ic_polygon_bbc drawable.
 */
class ToggleTooltipFactory : Balloon.b_2() {
    override fun a(context: w_2, lifecycleOwner: d0_2): Balloon {
        return Balloon.a_2(context).apply {
            d()
            c()
            E = R.layout.layout_tool_tip_toggle_bbc
            H = nr.c_2.a
            m = 2
            b()
            // Sizes are given in dp and converted to pixels
            o = TypedValue.applyDimension(1, 4f, Resources.getSystem().displayMetrics).roundToInt()
            u = true
            F = false
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. On a density-3 screen, 15 dp gives 45 px.
            f = TypedValue.applyDimension(1, 15f, Resources.getSystem().displayMetrics).roundToInt()
            e = TypedValue.applyDimension(1, 15f, Resources.getSystem().displayMetrics).roundToInt()
            // This size stays a float. The other sizes are rounded to whole pixels.
            r = TypedValue.applyDimension(1, 10f, Resources.getSystem().displayMetrics)
            D = TypedValue.applyDimension(1, 0f, Resources.getSystem().displayMetrics).roundToInt()
            k = 2
            a(R.drawable.ic_polygon_bbc)
            G = e0.a_2.d_2.a(context, R.color.color_blue_6_alpha_60)
            q = e0.a_2.d_2.a(context, R.color.color_white)
            Q = 3
            I = true
            J = true
            L = true
            N = lifecycleOwner
        }.let { Balloon(context, it) }
    }
}
