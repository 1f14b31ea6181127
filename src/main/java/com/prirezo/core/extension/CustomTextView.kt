/*
 * Narrows a text view's measured width to its widest wrapped line plus horizontal padding, keeping
 * the height from the normal measure.
 */
package com.prirezo.core.extension

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class CustomTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout
        val widths = MutableList(textLayout.lineCount) {
            textLayout.getLineWidth(
                it
            )
        }
        var maxTextWidth = 0f
        for (width in widths) {
            maxTextWidth = Math.max(width, maxTextWidth)
        }
        // Rounds up so the line fits: lines of 40.2 and 87.5 px with 8 px side padding give 88 +
        // 16 = 104.
        val width = ceil(maxTextWidth).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(width, measuredHeight)
    }
}
