/*
 * One baggage service for a guest: codes, fee amount with currency and taxes, and checked weight
 * with unit and package count; all fields default to null.
 */
package ancillary2

import app.common.BaseModel

data class BaggagePerGuest(
    val serviceId: String? = null,
    val settlementCode: String? = null,
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceKeyword: String? = null,
    val rficCode: String? = null,
    val rficSubCode: String? = null,
    val feeMethod: String? = null,
    val feeAmount: Double? = null,
    val currencyCode: String? = null,
    val taxes: List<Tax>? = null,
    val checkedBaggageWeight: Double? = null,
    val unit: String? = null,
    val totalPackage: Int? = null,
    val parameterCode: String? = null
) : BaseModel()
