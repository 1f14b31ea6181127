package com.prirezo.app.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Icon with a red dot at its top end corner, shown while [setRedDotTrigger] was last given true
 * (the settings' notification row: unread notices).
 */
class RedDotImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var isRedDotShown: Boolean = false

    fun setRedDotTrigger(show: Boolean) {
        isRedDotShown = show
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isRedDotShown) {
            val radius = width.coerceAtMost(height) / 6f
            canvas.drawCircle(width - radius, radius, radius, paint)
        }
    }
}
