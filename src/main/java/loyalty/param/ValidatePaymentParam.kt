/*
 * Holds a bonus package code, a point type and a VAT flag. It also carries company invoice
 * details, term acceptance and minimum and maximum buy-point bounds.
 */
package loyalty.param

import app.common.BaseParam

/**
 * The secondary constructor turns a null topUpPointType into an empty string. It passes amount to
 * minBuyPoint and point to maxBuyPoint, and leaves isAcceptTerm at its default of true.
 */
data class ValidatePaymentParam(
    val bonusPackage: String,
    val pointType: String,
    val isVatEnabled: Boolean,
    val companyName: String?,
    val companyAddress: String?,
    val companyId: String?,
    val companyEmail: String?,
    val isAcceptTerm: Boolean = true,
    val minBuyPoint: Int?,
    val maxBuyPoint: Int?
) : BaseParam() {
    /** The top-up form's fields in the order the screen passes them: name, address, tax id, e-mail. */
    constructor(
        promotionCode: String,
        topUpPointType: String?,
        vatEnabled: Boolean,
        companyAddress: String?,
        companyName: String?,
        invoiceEmail: String?,
        confirmChecked: String?,
        amount: Int?,
        point: Int?
    ) : this(promotionCode, topUpPointType.orEmpty(), vatEnabled, companyAddress, companyName, invoiceEmail, confirmChecked,
        minBuyPoint = amount, maxBuyPoint = point)
}
