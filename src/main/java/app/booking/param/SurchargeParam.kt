package app.booking.param

import app.common.BaseParam

/**
 * Lớp SurchargeParam: surcharge param.
 *
 */
data class SurchargeParam(
    // Giá
    val amount: Double? = null,
    // Mã phí
    val code: String? = null,
    // Mã tiền tệ
    val currency: String? = null
) : BaseParam()
