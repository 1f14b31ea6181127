package app.account

/**
 * Holds the fields of one account; password is the only nullable field.
 */
class CustomerAccount(
    val customerType: String,
    val user_id: String,
    val profileId: String,
    val userName: String,
    val fullName: String,
    val email: String,
    val phone: String,
    val password: String?,
    val accessToken: String,
    val refreshToken: String,
    val avatar: String
)
