/*
 * Reacts to bottom-sheet state changes using the touching and scroll flags kept by
 * BottomSheetWebView.
 */
package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(
    val sheet: BottomSheetWebView,
    val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(v: View, f: Float) {}
    override fun onStateChanged(v: View, newState: Int) {
        when {
            // Keep the sheet open while the page is scrolled and being touched
            newState == BottomSheetBehavior.STATE_DRAGGING && (sheet.webViewScrollY > 0) && sheet.touching ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A fully hidden sheet dismisses the dialog, which then runs DismissListener.
            newState == BottomSheetBehavior.STATE_HIDDEN ->
                sheet.sheet.dismiss()
        }
    }
}
