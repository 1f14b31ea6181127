/*
 * Holds one passenger's saved booking details as nullable strings, plus a nested travel document.
 * Unlike the string fields, the document defaults to an empty RegulatoryDocumentsPref instance
 * rather than null.
 */
package app.booking.pref

import app.common.BaseModel

data class PassengerItemPref(
    val namePrefixCode: String? = null,
    val namePrefix: String? = null,
    val paxId: String? = null,
    val parentPaxId: String? = null,
    val paxType: String? = null,
    val dob: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val memberNumber: String? = null,
    val nationalityCode: String? = null,
    val regulatoryDocuments: RegulatoryDocumentsPref? = RegulatoryDocumentsPref()
) : BaseModel()
