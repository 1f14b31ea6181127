/*
 * Focuses the contact number field and shows the keyboard, the same as FocusContactNumberAction.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

import app.tasks.focusAndShowKeyboard

class ShowKeyboardAction(private val fragment: TransferAccNumberFragment) : ()->Unit {
    override fun invoke() {
        fragment.mBinding.txtContactNumber.focusAndShowKeyboard()
    }

}
