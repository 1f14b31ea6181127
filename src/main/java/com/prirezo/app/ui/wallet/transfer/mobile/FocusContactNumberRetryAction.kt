/*
 * Retry callback that does the same as FocusContactNumberAction: it focuses the contact-number
 * field and shows the keyboard.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

import app.tasks.focusAndShowKeyboard

class FocusContactNumberRetryAction(val fragment: TransferMobileFragment): () -> Unit {
    override fun invoke() {
        fragment.mBinding.let {
            it.txtContactNumber.focusAndShowKeyboard()
        }
    }

}
