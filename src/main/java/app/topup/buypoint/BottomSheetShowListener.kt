/*
 * Serves as a dialog show listener: once the bottom sheet dialog appears, it finds the sheet's
 * container view and sets its behavior to the expanded state.
 */
package app.topup.buypoint

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the bottom sheet once the dialog is shown.
 */
internal class BottomSheetShowListener(private val bottomSheetDialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.let {
            // This runs only if the container view was found; if the lookup returns null, the
            // sheet is left as it is.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
