/*
 * Groups services, a marketing note and fare type details for one fare rule.
 */
package fare.rules

import app.common.BaseModel

data class FareRule(
    val service: List<Service>? = null,
    val marketingNote: MarketingNote? = null,
    val fareType: String? = null,
    val fareTypeName: String? = null,
): BaseModel()
