/*
 * Holds a travel document's type, number, issuing country code and expiry date as nullable text.
 */
package app.booking.pref

import app.common.BaseModel

data class RegulatoryDocumentsPref(
    val documentType: String? = null,
    val documentNumber: String? = null,
    val issuanceCountryCode: String? = null,
    val expiryDate: String? = null
) : BaseModel()
