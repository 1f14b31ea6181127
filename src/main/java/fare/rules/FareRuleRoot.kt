/*
 * Top-level fare rules container holding a FareRule list, a shared Appendix, and optional route,
 * itinerary type, language and booking class strings.
 */
package fare.rules

import app.common.BaseModel

data class FareRuleRoot(
    val fareRules: List<FareRule>? = null,

    val appendix: Appendix? = null,

    val origin: String? = null,

    val destination: String? = null,

    val typeItinerary: String? = null,

    val language: String? = null,

    val bookingClass: String? = null,
) : BaseModel()
