/*
 * An empty view model that inherits everything from the base class.
 */
package com.prirezo.sdk.ui.booking.flightinformation.pin

import app.ui.base4.BaseViewModel

class PinViewModel : BaseViewModel() {
}
