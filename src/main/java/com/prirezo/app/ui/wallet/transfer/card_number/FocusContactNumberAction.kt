/*
 * Callable that focuses the contact number field and opens the keyboard; throws if mBinding is
 * null.
 */
package com.prirezo.app.ui.wallet.transfer.card_number

import app.tasks.focusAndShowKeyboard

class FocusContactNumberAction(private val fragment: TransferCardNumberFragment) :
  () -> Unit {

  override fun invoke() {
    fragment.mBinding!!.txtContactNumber.focusAndShowKeyboard()
  }

}
