package app.booking.param

import app.common.BaseParam

/**
 * Lớp SsrFieldDetailsTypeParam: param loại chi tiết cho trường dịch vụ ancillary.
 *
 */
data class SsrFieldDetailsTypeParam(
    // Tên trường
    val ssrFieldName: String? = null,
    // Giá trị
    val ssrFieldValue: String? = null
) : BaseParam()
