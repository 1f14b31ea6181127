package booking.pnr2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The state of a booking's VAT invoice request.
 */
@Keep
data class VatStatus(
    val status: String? = null
) : BaseModel()

