/*
 * Callback with no arguments that moves focus to the fragment's contact-number field and asks for
 * the soft keyboard.
 */
package com.prirezo.app.ui.wallet.transfer.mobile

import app.tasks.focusAndShowKeyboard

class FocusContactNumberAction(val fragment: TransferMobileFragment): () -> Unit {
    override fun invoke() {
        fragment.mBinding.let {
            it.txtContactNumber.focusAndShowKeyboard()
        }
    }

}
