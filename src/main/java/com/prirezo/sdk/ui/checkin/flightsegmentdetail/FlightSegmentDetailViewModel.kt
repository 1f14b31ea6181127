/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.prirezo.sdk.ui.checkin.flightsegmentdetail

import app.ui.base4.BaseViewModel

class FlightSegmentDetailViewModel : BaseViewModel()
