/*
 * Login event bundling user, device, token and contact fields, each nullable.
 */
package events.sdk

data class LoginSdkEvent(
    val userId: String? = null,
    val userType: String? = null,
    val deviceId: String? = null,
    val token: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
