/*
 * Intercepts the back key on the baggage dialog: on key-down it clears baggageChanged and runs the
 * sheet's close check, and it consumes key-down and key-up so the dialog's own back handling never
 * runs.
 */
package app.baggage.choose

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(
    private val sheet: ChooseBaggageSheet
) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                sheet.baggageChanged = false
                ChooseBaggageSheet.checkSelectionAndDismiss(sheet)
            }
            return true
        }
        return false
    }
}
