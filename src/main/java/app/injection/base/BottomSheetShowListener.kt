/*
 * When the lounge dialog appears, this opens its bottom sheet fully and sets its collapsed height
 * from the usable screen height. It then adds a state callback: a collapse goes straight back to
 * expanded, and a swipe-away goes through the sheet's confirmation flow. That flow gets an onDone
 * that passes the built segment to the skip callback when the dialog's negative button is pressed.
 */
package app.injection.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom-sheet show listener.
 *
 * 1. Set behavior.state = STATE_EXPANDED so the sheet renders fully opened
 * 2. Screen height measured via the WindowManager, without the system bars
 *    (getInsetsIgnoringVisibility) on API 30+
 * 3. behavior.peekHeight set to screen height - 100
 * 4. addBottomSheetCallback that puts the sheet back to STATE_EXPANDED when it
 *    collapses and asks for confirmation before closing when it is HIDDEN
 */
internal class BottomSheetShowListener(
    private val dialog: Dialog,
    private val fragment: ChooseLoungeSheet,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // Without this Material frame nothing below runs and the sheet keeps its default
        // behaviour.
        val sheetView =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // If the fragment has no context, peekHeight is left as it was.
        fragment.context?.let { ctx ->
            val sz = Result.runCatching {
                // A missing WindowManager or any thrown error gives an empty Point, so the height
                // used below is 0.
                val wm = ContextCompat.getSystemService(ctx, WindowManager::class.java)
                    ?: return@runCatching Point()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val current = wm.currentWindowMetrics
                    val insets = current.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars(),
                    )
                    // For example, bars of 80 px at the top and 120 px at the bottom make insetsH
                    // 200, so a 2400 px bound gives 2200.
                    val insetsW = insets.left + insets.right
                    val insetsH = insets.top + insets.bottom
                    val b = current.bounds
                    Point(b.width() - insetsW, b.height() - insetsH)
                } else {
                    @Suppress("DEPRECATION")
                    Point().also { wm.defaultDisplay.getSize(it) }
                }
            }.getOrDefault(Point())
            // With a usable height of 2200 px, peekHeight becomes 2100.
            behavior.peekHeight = sz.y - 100
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // This clears an earlier flag, so onClose runs only if this close attempt
                        // sets the flag again.
                        fragment.confirmed = false
                        ChooseLoungeSheet.dismissWithConfirm(
                            fragment,
                            onDone = { fragment.viewModel.buildSelectedSegment()?.let { fragment.onSkip.invoke(it) } },
                        )
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
}
