package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * A suggested card of the profile quiz.
 */
@Keep
data class SuggestLorneToCard(
    val orderNo: Int? = null,
    val cardCode: String? = null,
    val image: String? = null,
    val cardName: String? = null,
    val description: String? = null,
    val id: String? = null,
    val cardInterval: String? = null
) : BaseModel()

