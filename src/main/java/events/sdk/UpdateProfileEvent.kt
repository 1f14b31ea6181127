/*
 * Profile update event whose single flag says whether data should reload.
 */
package events.sdk

data class UpdateProfileEvent(
    val needReload: Boolean = false
)
