/*
 * Describes one passenger by name, prefix code, birth date, nationality, guest id and type,
 * loyalty number and any regulatory documents; every field defaults to null.
 */
package app.booking.param

import app.common.BaseParam

data class PassengersParam (
    val namePrefixCode: String?=null,
    val dateOfBirth: String?=null,
    val loyaltyNumber: String?=null,
    val surName: String?=null,
    val parentPaxId: String?=null,
    val givenName: String?=null,
    val guestId: String?=null,
    val guestType: String?=null,
    val nationalityCode: String?=null,
    val regulatoryDocuments: List<RegulatoryDocumentParam>?=null
) : BaseParam()
