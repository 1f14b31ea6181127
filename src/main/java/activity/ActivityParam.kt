/*
 * Immutable parameter holding nullable date strings, an activity type and two Date fields, all
 * defaulting to null.
 */
package activity

import app.common.BaseParam

import java.util.Date

data class ActivityParam(
    val fromDate: String? = null,
    val toDate: String? = null,
    val activityType: String? = null,
    val fromDateValidate: Date? = null,
    val toDateValidate: Date? = null,
) : BaseParam()
