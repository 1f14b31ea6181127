/*
 * Commit payload holding an optional PNR number and thank-you page value.
 */
package app.model.transaction

import app.common.BaseModel

data class DataMB (
    val pnrNumber: String? = null,
    val thankYouPage: String? = null
) : BaseModel()
