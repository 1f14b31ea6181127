/*
 * Adds nothing to BaseViewModel; MyDetailActivitiesActivity obtains it as its viewModel.
 */
package com.prirezo.sdk.ui.myactivities

import app.ui.base4.BaseViewModel

class MyDetailActivitiesViewModel : BaseViewModel()
