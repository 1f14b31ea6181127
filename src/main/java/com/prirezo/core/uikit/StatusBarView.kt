/*
 * Blank view as wide as its width spec allows and as tall as the top status bar inset; the height
 * spec is ignored and any lookup error yields height 0.
 */
package com.prirezo.core.uikit

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.getSystemService

class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val height = runCatching {
            val windowManager = context.getSystemService<WindowManager>()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || windowManager == null) {
                // Before API 30, or without a window manager, the platform dimension is used; a
                // missing one gives identifier 0 and height 0.
                val identifier = context.resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
                if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            } else {
                val windowMetrics = windowManager.currentWindowMetrics
                val windowInsets = windowMetrics.windowInsets
                // Counted even while the bar is hidden; cutout insets are left out, so a taller
                // top cutout does not enlarge the view.
                windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars()
                ).top
            }
        }.getOrDefault(0)
        setMeasuredDimension(width, height)
    }

}
