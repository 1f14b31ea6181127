/*
 * Holds three optional referrer strings and three optional referee strings, all defaulting to
 * null.
 */
package app.bbc.model

import app.common.BaseModel

data class Referral(
    val referrer1: String? = null,
    val referrer2: String? = null,
    val referrer3: String? = null,
    val referee1: String? = null,
    val referee2: String? = null,
    val referee3: String? = null
) : BaseModel()
