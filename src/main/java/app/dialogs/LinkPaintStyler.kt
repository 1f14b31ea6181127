/*
 * Link paint styling for showErrorDialog. It drops the underline and applies the primary green
 * color and the opensans_bold font, resolved from any Context.
 */
package app.dialogs

import android.content.Context
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R

internal class LinkPaintStyler(private val context: Context) : (TextPaint) -> Unit {

    override fun invoke(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = ContextCompat.getColor(context, R.color.color_primary_green_500)
        paint.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
    }

}
