/*
 * Holds one PromotionNote: its text field promotionNote, plus function, language, date range, Int
 * status and audit strings, all nullable and unparsed.
 */
package app.rewards

import app.common.BaseModel

data class PromotionNote(
    val id: String? = null,
    val function: String? = null,
    val promotionNote: String? = null,
    val language: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val status: Int? = null,
    val createdBy: String? = null,
    val createdAt: String? = null,
    val updatedBy: String? = null,
    val updatedAt: String? = null
) : BaseModel()
