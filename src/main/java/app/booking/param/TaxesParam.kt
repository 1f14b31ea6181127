package app.booking.param

import app.common.BaseParam

/**
 * Lớp TaxesParam: tax param.
 *
 */
data class TaxesParam(
    // Mã IATA (thuế)
    val iataTaxCode: String? = null,
    // Mã quốc gia
    val countryCode: String? = null,
    // Giá
    val amount: Double? = null,
    val code: String? = null,
    // Loại thuế
    val taxType: String? = null,
    // Id của fareComponent
    val fareComponentId: String? = null,
    // Tên thuế
    val taxName: String? = null,
    // Mã tiền tệ
    val currency: String? = null
) : BaseParam()
