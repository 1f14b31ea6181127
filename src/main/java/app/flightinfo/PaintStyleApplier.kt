/*
 * Styles a TextPaint with the primary green colour and the semi-bold font. Both are resolved from
 * the fragment's context, so it throws when the fragment is detached.
 */
package app.flightinfo

import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class PaintStyleApplier(private val fragment: FlightInfoFragment) : (TextPaint) -> Unit {
    override fun invoke(it: TextPaint) {
        it.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_primary_green_500)
        it.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_semi_bold)
    }
}
