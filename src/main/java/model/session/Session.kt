package model.session

import app.common.BaseModel

/**
 * Every field defaults to null, so any may be absent.
 */
data class Session constructor(
    val tokenType: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val lang: String? = null,
    val expireAt: Long? = null,
    val membershipNumber: String? = null,
    val scopes: List<Any?>? = null
) : BaseModel() {
    /** The bearer token that web pages take as verifyToken. */
    val authToken: String? get() = accessToken

    /** Signed in while an access token is held. */
    val isLoggedIn: Boolean get() = !accessToken.isNullOrEmpty()

    /** The member's loyalty number is the membership number. */
    val loyaltyNumber: String? get() = membershipNumber
}
