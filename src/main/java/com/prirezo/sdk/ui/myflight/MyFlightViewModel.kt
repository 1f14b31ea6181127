/*
 * Adds nothing to BaseViewModel; MyFlightActivity exposes it as viewModel.
 */
package com.prirezo.sdk.ui.myflight

import app.ui.base4.BaseViewModel

class MyFlightViewModel : BaseViewModel()
