/*
 * Holds one transfer-parameter object in a view model shared across the activity.
 */
package com.prirezo.sdk.ui.evmeren

import transfer3.TransferPointParam
import app.ui.base4.BaseViewModel

class EvmeRenSharedViewModel : BaseViewModel()
{
    internal var uiState=TransferPointParam()
}
