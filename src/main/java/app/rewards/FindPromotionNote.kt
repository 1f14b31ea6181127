/*
 * Wraps a nullable PromotionNote list; promotionNotes returns that same list under another name.
 */
package app.rewards

import app.common.BaseModel

data class FindPromotionNote(
    val promotionNote: List<PromotionNote>? = null
) : BaseModel() {
    val promotionNotes: List<PromotionNote>? get() = promotionNote
}
