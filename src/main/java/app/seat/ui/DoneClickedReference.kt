/*
 * Adapts the fragment's onContinueClicked into a no-argument callback for the done action.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class DoneClickedReference(private val fragment: ChooseSeatFragment) : () -> Unit {
     override fun invoke() {
        fragment.onContinueClicked()
    }
}
