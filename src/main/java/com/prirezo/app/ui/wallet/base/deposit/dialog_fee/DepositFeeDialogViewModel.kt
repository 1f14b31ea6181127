/*
 * Keeps the chosen fee option, starting at 1, across configuration changes.
 */
package com.prirezo.app.ui.wallet.base.deposit.dialog_fee

import androidx.lifecycle.ViewModel

import livedata.StateLiveData

class DepositFeeDialogViewModel : ViewModel() {
    val selectedOption = StateLiveData<Int>(1)
}
