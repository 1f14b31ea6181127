/*
 * Sets the bottom sheet's state when its dialog is shown: collapsed for DEFAULT_FLAG, expanded for
 * any other kind.
 */
package app.ui.base4

import android.content.DialogInterface
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            // Looks up the Material design_bottom_sheet container in the dialog passed at
            // construction, not in di. If that view is not found, nothing changes.
            BaseBindingBottomSheetFragment.DEFAULT_FLAG -> dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                    ?.let {
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                    }
            else -> dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                    ?.let {
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    }
        }
    }
}
