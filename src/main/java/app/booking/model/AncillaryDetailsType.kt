/*
 * Carries a single optional ancillary type string, null unless supplied.
 */
package app.booking.model

import app.common.BaseModel

data class AncillaryDetailsType(val ancillaryType: String? = null) : BaseModel() {
}
