/*
 * Holds a marketing note's channel reference and content, both optional strings.
 */
package fare.rules

import app.common.BaseModel

data class MarketingNote(
    val channelRef: String? = null,

    val content: String? = null,
): BaseModel()
