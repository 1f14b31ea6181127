/*
 * Shows header HTML in the fragment's norviNexWebView sheet, using a string resource as the text
 * when the caller passes null.
 */
package com.prirezo.sdk.ui.ancillary.service

import com.prirezo.app.R

class NorviNexTextSetter(
    private val fragment: AncillaryServiceFragment
) : (String?) -> Unit {
    override fun invoke(boxHeaderHtml: String?) {
        val norviNexWebView = fragment.norviNexWebView
        val boxHeaderHtml = boxHeaderHtml ?: fragment.getString(
            R.string.booking_flight_info_amount_detail_care
        )
        norviNexWebView.showSheet(boxHeaderHtml)
    }
}
