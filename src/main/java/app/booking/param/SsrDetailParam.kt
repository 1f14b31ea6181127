package app.booking.param

import app.common.BaseParam

/**
 * Lớp SsrDetailParam: chi tiết dịch vụ booking.
 *
 */
data class SsrDetailParam(
    val ssrName: String? = null,
    // Số lượng
    val numberOfRequests: Int? = null,
    val guestId: String? = null,
    val iataSsrCode: String? = null,
    val segmentId: List<String>? = null,
    // Mã hãng hàng không
    val ssrAirlineCode: String? = null,
    // Mã dịch vụ
    val ssrCode: String? = null,
    val ssrFieldDetailsTypeParam: List<SsrFieldDetailsTypeParam>? = null,
    val paidByPoint: Boolean? = null,
    val chargeBy: String? = null
) : BaseParam()
