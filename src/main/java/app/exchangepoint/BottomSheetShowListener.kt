/*
 * Forces a bottom sheet dialog to open fully expanded: when the dialog is shown, the listener
 * finds its sheet view and sets that view's behaviour to the expanded state.
 */
package app.exchangepoint

import android.content.DialogInterface
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // If the dialog holds no view with this id, the method returns without changing any state.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
