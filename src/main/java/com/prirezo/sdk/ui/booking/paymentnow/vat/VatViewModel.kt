/*
 * Declares VatViewModel, a BaseViewModel subclass with no members of its own.
 */
package com.prirezo.sdk.ui.booking.paymentnow.vat

import app.ui.base4.BaseViewModel

class VatViewModel: BaseViewModel() {





}
