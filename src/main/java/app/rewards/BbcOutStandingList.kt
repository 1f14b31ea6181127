package app.rewards

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The dashboard highlights, in the order the server gives them.
 */
@Keep
data class BbcOutStandingList(
    val listBBCOutstanding: List<BbcOutStanding>? = null
) : BaseModel()

