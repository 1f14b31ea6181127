/*
 * Describes one regulatory document by type, number, issuing country code and expiry date, all
 * nullable strings.
 */
package app.booking.param

import app.common.BaseParam

data class RegulatoryDocumentParam (
    val documentType: String?=null,
    val documentNumber: String?=null,
    val issuanceCountryCode: String?=null,
    val expiryDate: String?=null
) : BaseParam()
