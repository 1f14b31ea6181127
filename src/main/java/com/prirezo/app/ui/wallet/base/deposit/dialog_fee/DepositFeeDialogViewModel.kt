package com.prirezo.app.ui.wallet.base.deposit.dialog_fee

import androidx.lifecycle.ViewModel

import livedata.StateLiveData as GenericPolyHolder

class DepositFeeDialogViewModel : ViewModel() {
    /**
     * Starts at 1, so the inhouse fee is shown first.
     */
    val selectedOption = GenericPolyHolder<Int>(1)
}
