/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.prirezo.app.ui.wallet.base.deposit.dialog_confirm_info

import androidx.lifecycle.ViewModel

class DraroNorDialogViewModel : ViewModel()
