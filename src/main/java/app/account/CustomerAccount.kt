package app.account

/**
 * Holds the fields of one account; secret is the only nullable field.
 */
class CustomerAccount(
    val customerType: String,
    val userId: String,
    val profileId: String,
    val userName: String,
    val fullName: String,
    val email: String,
    val phone: String,
    val secret: String?,
    val accessToken: String,
    val refreshToken: String,
    val avatar: String
) {
    // The same fields under the names other screens read them by.
    val token: String get() = accessToken
    val userType: String get() = customerType
    val mobile: String get() = phone
    val name: String get() = fullName
    val loginId: String get() = userName
}
