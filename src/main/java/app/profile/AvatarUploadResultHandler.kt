/*
 * Callback that turns a Boolean upload outcome into a confirm dialog on the profile fragment.
 */
package app.profile

import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment

internal class AvatarUploadResultHandler(private val fragment: ProfileFragment) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // True selects the success message and false selects the failure message.
    val message = if (p1)
      fragment.getString(R.string.personal_info_message_upload_avatar_success)
    else
      fragment.getString(R.string.personal_info_message_upload_avatar_fail)
    fragment.showConfirmDialog(message)
  }
}
