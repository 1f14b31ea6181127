package com.prirezo.app.ui.main.wallet.wallet_register

import androidx.lifecycle.ViewModel
import idscan.model.IdCardBackResult

/**
 * The wallet registration's identity check in progress: the step that runs next (selectedIndex:
 * 0 the paper's front, 1 its back, 2 the portrait) and what the steps so far have read.
 */
class GarveTixViewModel : ViewModel() {
    var selectedIndex = GarveTixFragment.STATE_NEW

    /** The paper as the identity server read its front, and the front image's hash there. */
    var document: IdCardBackResult? = null
    var frontHash = ""
}
