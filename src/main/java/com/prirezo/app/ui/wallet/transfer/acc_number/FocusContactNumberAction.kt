/*
 * Moves focus to the contact number field and raises the keyboard when invoked.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

import app.tasks.focusAndShowKeyboard

class FocusContactNumberAction(private val fragment: TransferAccNumberFragment) :  ()->Unit {
    override fun invoke() {
        fragment.mBinding.txtContactNumber.focusAndShowKeyboard()
    }

}
