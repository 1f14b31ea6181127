/*
 * View model with no members that fills the activity's required viewModel slot.
 */
package com.prirezo.sdk.ui.evmeren

import app.ui.base4.BaseViewModel

class EvmeRenViewModel : BaseViewModel()
{
}
