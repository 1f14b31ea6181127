/*
 * Carries one traveler's regulatory details for a journey, such as travel document, contact phone,
 * birth and nationality, as a BaseParam whose fields all default to null.
 */
package booking.param

import app.common.BaseParam

/**
 * The class does no format checks, so every date and code passes on exactly as the caller set it.
 */
data class AddRegulatoryParam(
    val journeyId: String? = null,
    val travelerId: String? = null,
    val documentNumber: String? = null,
    val expiryDate: String? = null,
    val issuanceCountryCode: String? = null,
    val documentType: String? = null,
    val countryPhoneExtension: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val purpose: String? = null,
    val birthDate: String? = null,
    val birthPlace:String?=null,
    val gender:String?=null,
    val nationalityCode:String?=null,
    val firstName: String? = null,
    val lastName: String? = null,
    ) : BaseParam()
