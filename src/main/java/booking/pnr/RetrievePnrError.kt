/*
 * Error record with a code, type and title, all required and non-null.
 */
package booking.pnr

import app.common.BaseModel

data class RetrievePnrError(
    val errorCode: String,
    val errorType: String,
    val errorTitle: String
) : BaseModel()
