/*
 * Sets a TextPaint's color to the color_error resource, resolved through the context of the
 * TextView given at construction.
 */
package app.injection.base

import android.text.TextPaint
import android.widget.TextView
import com.prirezo.app.R

class ErrorColorPaintHandler(
    private val textView: TextView
) : (TextPaint) -> Unit {
    override fun invoke(paint: TextPaint) {
        paint.color = textView.context.getColor(R.color.color_error)
    }
}
