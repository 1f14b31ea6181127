/*
 * Fills the exchange-point screen from a loaded profile: it shows the point total, then builds a
 * phone picker from up to three contact numbers. Each non-blank number becomes one spinner entry.
 * Only when at least one entry exists is the submit button enabled and the reset listener
 * attached, so a profile with no phones leaves the form as it was.
 */
package app.exchangepoint

import com.prirezo.sdk.util.SpinAdapterItem
import app.ui.setListItems
import app.ui.setOnItemSelected
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment

internal class PhoneOptionsBuilder(private val fragment: ExchangePointFragment) : (ProfileItem) -> Unit {
    override fun invoke(profileItem: ProfileItem) {
        val layoutBinding = fragment.binding
        // Missing bonus data, or a missing total, shows "0" rather than an empty label.
        val totalPoints = profileItem.bonusPointItem?.totalPoints?.toString() ?: "0"
        layoutBinding.points.text = totalPoints

        with(fragment.binding) {
            val phoneListOptions = arrayListOf<SpinAdapterItem>()
            // Entries keep the order cell, home, business. In each entry the first value is the
            // raw number and the second is the shown label, so country code 84 with number 912345
            // gives "(+84) 912345".
            if (!profileItem.memberContactInfoItem?.cellPhone.isNullOrBlank()) {
                phoneListOptions.add(
                    SpinAdapterItem(
                        profileItem.memberContactInfoItem?.cellPhone ?: "", "(+${profileItem.memberContactInfoItem?.cellPhoneCountryCode}) ${profileItem.memberContactInfoItem?.cellPhone}"
                    )
                )
            }
            if (!profileItem.memberContactInfoItem?.homePhone.isNullOrBlank()) {
                phoneListOptions.add(
                    SpinAdapterItem(
                        profileItem.memberContactInfoItem?.homePhone ?: "", "(+${profileItem.memberContactInfoItem?.homePhoneCountryCode}) ${profileItem.memberContactInfoItem?.homePhone}"
                    )
                )
            }
            if (!profileItem.memberContactInfoItem?.businessPhone.isNullOrBlank()) {
                phoneListOptions.add(
                    SpinAdapterItem(
                        profileItem.memberContactInfoItem?.businessPhone ?: "", "(+${profileItem.memberContactInfoItem?.businessPhoneCountryCode}) ${profileItem.memberContactInfoItem?.businessPhone}"
                    )
                )
            }

            // With an empty list, the spinner, its listener and the button are not touched.
            if (phoneListOptions.isNotEmpty()) {
                val submitButton = this.submitButton
                submitButton.isEnabled = true
                val phoneSpinner = this.phoneSpinner
                phoneSpinner.setListItems(phoneListOptions)

                phoneSpinner.setOnItemSelected(ResetFormListener(this, fragment))
            }
        }
    }
}
