/*
 * Holds an optional currency and numeric value, both defaulting to null.
 */
package app.booking.model

import app.common.BaseModel

data class Amount(val currency: String? = null, val value: Double? = null) : BaseModel() {
}
