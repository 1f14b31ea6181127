/*
 * Styles link text in the Bbc error dialog. It removes the underline and applies the primary green
 * color and the opensans_bold font, both read from the activity's resources.
 */
package app.dialogs

import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.prirezo.app.R

internal class BbcLinkPaintStyler(private val context: FragmentActivity) : (TextPaint) -> Unit {

    override fun invoke(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = ContextCompat.getColor(context, R.color.color_primary_green_500)
        paint.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
    }

}
