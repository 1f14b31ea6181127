/*
 * Makes a bottom sheet dialog open fully expanded. When the dialog is shown, it finds the
 * design_bottom_sheet frame, sets the frame's behavior state to expanded, and makes the frame's
 * height wrap its content. If the frame is not found, nothing changes.
 */
package app.booking.filter

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(bottomSheetDialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    val dialog: Dialog = bottomSheetDialog

    override fun onShow(di: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // The params object is assigned back to the view because setting the height field
            // alone does not make the view lay itself out again.
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
        }
    }
}
