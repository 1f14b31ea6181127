/*
 * Holds one mutable flag that screens sharing this ViewModel read and set.
 */
package com.prirezo.sdk.ui.usebonuspoint

import app.ui.base4.BaseViewModel

class UseBonusPointSharedViewModel : BaseViewModel() {
    var isSharedFlagSet: Boolean = false
}
