/*
 * Result of a claim: its reference number and status, both null by default.
 */
package claim

import app.common.BaseModel

data class ClaimPointResult(
    val claimRefNumber: String? = null,
    val claimStatus: String? = null
): BaseModel()
