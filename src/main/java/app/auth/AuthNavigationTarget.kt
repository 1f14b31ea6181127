package app.auth

/**
 * Who is signed in, as the home screens read it: nobody (None), a loyalty member (BBC), or an app
 * account of a company (Enterprise) or a person (Individual). HOME and BambooMember are the two
 * further states the main fragment and the account-deletion screen switch on. The account-deletion
 * screen numbers the first four by position (1 = loyalty member, 2 and 3 = app accounts).
 */
enum class AuthNavigationTarget {
    None,
    BBC,
    Enterprise,
    Individual,
    HOME,
    BambooMember
}
