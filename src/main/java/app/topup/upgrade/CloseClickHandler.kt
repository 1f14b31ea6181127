/*
 * Dismisses the terms bottom sheet on any click.
 */
package app.topup.upgrade

import android.view.View

class CloseClickHandler(
    private val fragment: TermsBottomSheet,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.dismiss()
    }
}
