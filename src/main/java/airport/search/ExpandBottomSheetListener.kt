/*
 * When the dialog shows, finds its bottom-sheet container, sets the container's height to the
 * display height minus 100 pixels, and forces the expanded state so the sheet opens fully.
 */
package airport.search

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Stretches the bottom sheet to the screen height when the dialog is shown.
 */
class ExpandBottomSheetListener(
    private val bottomSheetDialog: Dialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // If the container is not found, the sheet is left unchanged.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            // On a display 2400 pixels tall, the sheet becomes 2300 pixels tall.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - 100
            it.layoutParams = layoutParams
            BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
