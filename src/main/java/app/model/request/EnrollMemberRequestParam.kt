package app.model.request

import app.common.BaseParam

/**
 * What the enrolment form sends to enrol a new loyalty member; EnrollMemberRequestMapper turns it
 * into the enrol request.
 */
class EnrollMemberRequestParam(
    val title: String? = null,
    val appellation: String? = null,
    val fullName: String? = null,
    val chineseName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val identity: String? = null,
    val passport: String? = null,
    val nationality: String? = null,
    val contactInformation: List<TripleStringParam>? = null,
    val termAndCondition: Boolean? = null,
    val promotionEmail: Boolean? = null,
    val bamboobostractive: Boolean? = null,
    val airlineMemberByNumber: Boolean? = null,
    val airlineMemberNumber: String? = null,
    val airlineMemberLevel: String? = null
) : BaseParam()
