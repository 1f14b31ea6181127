/*
 * Makes a bottom sheet dialog open fully expanded when it is shown. It looks up the dialog's
 * design_bottom_sheet container and sets that container's BottomSheetBehavior state.
 */
package app.topup.upgrade

import android.content.DialogInterface
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet show behavior.
 */
class BottomSheetShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val type: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Every sheet type opens fully expanded.
        when (type) {
            // Type 0 and every other type run identical steps.
            0 -> {
                // If the dialog has no view with this id, the lookup returns null and the sheet
                // keeps its default state.
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
