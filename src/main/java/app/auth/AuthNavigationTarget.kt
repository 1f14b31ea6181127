package app.auth

/**
 * Who is signed in, as the home screens read it: nobody (None), a loyalty member (BBC), or an app
 * account of a company (Enterprise) or a person (Individual). BambooMember is the further state the
 * account-deletion screen switches on. The account-deletion screen numbers the first four by
 * position (1 = loyalty member, 2 and 3 = app accounts).
 */
enum class AuthNavigationTarget {
    None,
    BBC,
    Enterprise,
    Individual,
    BambooMember;

    companion object {
        /** Nobody signed in, under the name the main fragment's club page switches on (it shows the sign-in then). */
        @JvmField
        val HOME = None
    }
}
