/*
 * Screen view model for RebookActivity that adds nothing to BaseViewModel.
 */
package com.prirezo.sdk.ui.rebook

import app.ui.base4.BaseViewModel

class RebookViewModel : BaseViewModel()
