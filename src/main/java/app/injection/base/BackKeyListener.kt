/*
 * Sends the dialog's back key into the sheet's confirm-before-close flow and consumes it, so the
 * dialog never closes on back directly.
 */
package app.injection.base

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener(
    private val fragment: ChooseLoungeSheet,
) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // The key release is consumed too, so each press prompts once.
        if (event.action != KeyEvent.ACTION_DOWN) return true
        fragment.confirmed = false
        ChooseLoungeSheet.dismissWithConfirm(fragment)
        return true
    }
}
