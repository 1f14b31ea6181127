/*
 * Carries adult, child and infant passenger counts, each defaulting to zero.
 */
package com.prirezo.sdk.model.analytics

data class NumberPassengersParam(
    val adults: Int = 0,
    val children: Int = 0,
    val infants: Int = 0
)
