package loyalty.param

import app.common.BaseParam

/**
 * Holds a required promotion code and point type with an optional note.
 */
class PromotionPointParam(
    val promotionCode: String,
    val pointType: String,
    val note: String?
) : BaseParam()
