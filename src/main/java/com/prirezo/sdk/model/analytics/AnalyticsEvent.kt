/*
 * Holds one analytics event: its name, optional Bundle parameters and optional user properties.
 */
package com.prirezo.sdk.model.analytics

import android.os.Bundle

data class AnalyticsEvent(
    val name: String,
    val params: Bundle? = null,
    val userProperties: Map<String, String?>? = null
)
