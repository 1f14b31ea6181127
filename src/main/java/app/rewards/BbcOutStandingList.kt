package app.rewards

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class BbcOutStandingList(
    val listBBCOutstanding: List<BbcOutStanding>? = null
) : BaseModel()

