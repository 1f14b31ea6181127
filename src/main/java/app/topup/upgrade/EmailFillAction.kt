/*
 * Fills the header form's second input with the profile's email address, replacing any typed text
 * and firing any watchers on that field.
 */
package app.topup.upgrade

import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment

class EmailFillAction(
    private val fragment: UpgradeQualifyingFragment) : (ProfileItem) -> Unit {

    override fun invoke(profileItem: ProfileItem) {
        fragment.viewBinding.headerView.inputTwo.setText(profileItem.emailAddress)
    }
}
