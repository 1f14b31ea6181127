/*
 * Handles the back key on the sheet dialog: a press goes back in the web view's history, or
 * dismisses the sheet when there is none.
 */
package app.sheet

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

class BackKeyListener(val owner: BottomSheetWebView, val dialog: BottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog1: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (owner.webView.canGoBack()) owner.webView.goBack() else dialog.dismiss()
        }
        // Back events are consumed for both down and up, so the dialog's own back handling never
        // runs; other keys return false.
        return true
    }
}
