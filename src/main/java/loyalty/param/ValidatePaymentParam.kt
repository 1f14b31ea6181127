package loyalty.param

import app.common.BaseParam

/**
 * isAcceptTerm defaults to true, but later parameters have no defaults, so omitting it needs named
 * arguments.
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
) : BaseParam()
