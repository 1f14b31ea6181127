package app.itinerary

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * One line of the member's point activity: what happened, when, and the points it moved.
 */
@Keep
data class PointTypeDetailModel(
    val activityType: String? = null,
    val activityDate: String? = null,
    val locationActivityDate: String? = null,
    val activityDescription: String? = null,
    val activityReferenceNumber: String? = null,
    val pointValue: String? = null,
    val balance: String? = null
) : BaseModel()

