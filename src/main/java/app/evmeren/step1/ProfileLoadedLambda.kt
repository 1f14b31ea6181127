/*
 * Fills the form from a loaded profile. labelB shows the total bonus points, or "0" when they are
 * missing, and pointInfo.inputTwo gets the profile's email address.
 */
package app.evmeren.step1

import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment

class ProfileLoadedLambda(
    private val fragment: EvmeRenStep1Fragment
) : (ProfileItem) -> Unit {
    override fun invoke(profile: ProfileItem) {
        profile.let {
            fragment.requireBinding().labelB.text = it.bonusPointItem?.totalPoints?.toString() ?: "0"
            fragment.requireBinding().pointInfo.inputTwo.setText(it.emailAddress)
        }
    }
}
