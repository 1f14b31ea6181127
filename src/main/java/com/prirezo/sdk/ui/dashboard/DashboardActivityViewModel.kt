/*
 * Empty BaseViewModel subclass that DashboardActivity creates through viewModels as its viewModel.
 */
package com.prirezo.sdk.ui.dashboard

import app.ui.base4.BaseViewModel

class DashboardActivityViewModel : BaseViewModel()
