/*
 * Declares an empty view model with no state or behaviour.
 */
package com.prirezo.app.ui.wallet.base.deposit.limit

import androidx.lifecycle.ViewModel

class TransferLimitDialogViewModel: ViewModel()
