/*
 * Carries a named boolean flag as a data class compared by value.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
