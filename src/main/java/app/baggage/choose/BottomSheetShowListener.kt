/*
 * When the bottom-sheet dialog appears, this finds the Material sheet container, forces it
 * expanded, sets its peek height and layout height to the available window height minus 100
 * pixels, and attaches the sheet's state callback. availableScreenSize supplies that height. On
 * API 30 and later it subtracts the system-bar insets from the window bounds, and before that it
 * uses the display size. If the lookup throws, an empty point is used instead.
 */
package app.baggage.choose

import android.content.Context
import android.content.DialogInterface
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val sheet: ChooseBaggageSheet
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bsBehavior = BottomSheetBehavior.from(it)
            // The sheet opens fully expanded rather than at its peek height.
            bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Nothing is resized when the fragment has no context. For example, an available
            // height of 2272 gives a peek height of 2172.
            sheet.context?.let { ctx ->
                runCatching { availableScreenSize(ctx) }
                    .getOrDefault(Point()).let { screenSize ->
                        bsBehavior.peekHeight = screenSize.y - 100
                    }
            }

            bsBehavior.addBottomSheetCallback(
                ChooseBaggageSheet.SheetStateCallback(
                    bottomSheetBehavior = bsBehavior,
                    sheet = sheet
                )
            )

            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            sheet.context?.let { ctx ->
                runCatching { availableScreenSize(ctx) }
                    .getOrDefault(Point()).let { screenSize ->
                        layoutParams.height = screenSize.y - 100
                    }
            }

            // The height is written into the sheet's layout params above. Assigning the params
            // back to the view is what makes it lay out again at that height.
            bottomSheet.layoutParams = layoutParams
        }
    }
}

/** Window size without the system bars, or an empty point when no window manager is available. */
private fun availableScreenSize(context: Context): Point {
    val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
        ?: return Point()
    // From API 30, the result is the window bounds minus the left+right and top+bottom system-bar
    // insets, counted even while the bars are hidden. For example, 1080x2400 bounds with a top
    // inset of 80 and a bottom inset of 48 give 1080x2272.
    return if (Build.VERSION.SDK_INT >= 30) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        val windowInsets: WindowInsets = windowMetrics.windowInsets
        val insets: Insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        val horizontalInsets = insets.right + insets.left
        val verticalInsets = insets.top + insets.bottom
        val bounds: Rect = windowMetrics.bounds
        Point(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)
    } else {
        val point = Point()
        // Before API 30, the display size is written into a fresh Point.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(point)
        point
    }
}
