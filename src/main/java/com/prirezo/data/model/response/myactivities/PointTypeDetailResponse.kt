/*
 * Holds one parsed point activity entry from the bonus or qualifying lists of an activity reply;
 * every value, including point value and balance, stays a nullable string, so no number or date
 * parsing happens here.
 */
package com.prirezo.data.model.response.myactivities

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PointTypeDetailResponse(
    @SerializedName("activity_type")
    val activityType: String? = null,
    @SerializedName("activity_date")
    val activityDate: String? = null,
    @SerializedName("location_activity_date")
    val locationActivityDate: String? = null,
    @SerializedName("activity_description")
    val activityDescription: String? = null,
    @SerializedName("activity_reference_number")
    val activityReferenceNumber: String? = null,
    @SerializedName("point_value")
    val pointValue: String? = null,
    @SerializedName("balance")
    val balance: String? = null
) : ModelResponse()
