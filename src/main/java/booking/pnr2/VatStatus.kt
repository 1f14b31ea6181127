package booking.pnr2

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class VatStatus(
    val status: String? = null
) : BaseModel()

