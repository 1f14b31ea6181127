/*
 * Reports an avatar upload outcome: true picks the success string and false the failure string,
 * and either one is shown through FragmentAnalytics.showConfirmDialog.
 */
package app.myprofile.personalinfo

import app.functional.OneArgFunction
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

class AvatarUploadObserver(
    private val fragment: PersonalInfoFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The input must be a non-null Boolean, or the cast fails.
        val msg = if (p1 as Boolean) {
            fragment.getString(R.string.personal_info_message_upload_avatar_success)
        } else {
            fragment.getString(R.string.personal_info_message_upload_avatar_fail)
        }
        FragmentAnalytics.showConfirmDialog(fragment, msg)
    }
}
