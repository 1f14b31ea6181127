/*
 * Handles the submit click by building an UpdateProfileParam and launching updateProfileCoroutine
 * with it in viewModelScope. Contact, language, nationality and identity fields come from the view
 * model's currentProfile. Title, names, gender, birth date, country and cell-phone country code
 * come from profilePref's stored profile. The card code sent depends on which tab is active.
 */
package lorneto.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.member.MemberContactInfoParam
import app.member.UpdateProfileParam
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment
import kotlinx.coroutines.launch

class LorneToSubmitClickHandler internal constructor(
    private val fragment: LorneToFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            with(viewModel) {
                // Each orEmpty sends an empty string instead of null when the field is missing, or
                // when the whole memberContactInfoItem is missing.
                val preferredLanguage = currentProfile.preferredLanguage.orEmpty()
                val emailAddress = currentProfile.emailAddress.orEmpty()
                val cellPhone = currentProfile.memberContactInfoItem?.cellPhone.orEmpty()
                val homePhone = currentProfile.memberContactInfoItem?.homePhone.orEmpty()
                // Home and business country codes come from currentProfile, but the cell-phone
                // country code is read from profilePref below.
                val homePhoneCC = currentProfile.memberContactInfoItem?.homePhoneCountryCode.orEmpty()
                val businessPhone = currentProfile.memberContactInfoItem?.businessPhone.orEmpty()
                val businessPhoneCC = currentProfile.memberContactInfoItem?.businessPhoneCountryCode.orEmpty()
                val state = currentProfile.memberContactInfoItem?.state.orEmpty()
                val city = currentProfile.memberContactInfoItem?.city.orEmpty()
                val address = currentProfile.memberContactInfoItem?.address.orEmpty()
                val ward = currentProfile.memberContactInfoItem?.ward.orEmpty()
                val zipCode = currentProfile.memberContactInfoItem?.zipCode.orEmpty()
                val memberNationality = currentProfile.memberNationality.orEmpty()
                val identificationNo = currentProfile.identificationNo.orEmpty()
                val passportNo = currentProfile.passportNo.orEmpty()
                // A null receivePromotions is sent as false; only an explicit true opts in.
                val receivePromotions = currentProfile.receivePromotions == true
                // The card code of the currently shown tab
                val lorneToCardCode = if (tabType == "HORO") searchQuery else selectedItemId
                // Any tabType other than exactly "HORO" sends selectedItemId. Address goes to
                // addressLine1 and ward to addressLine2. emailAddress is sent both at top level
                // and inside the contact part. acceptAgreements is always true, and
                // profilePref.getProfile() is called again for each field that uses it.
                val param = UpdateProfileParam(
                    title = profilePref.getProfile().title,
                    givenName = profilePref.getProfile().givenName,
                    familyName = profilePref.getProfile().familyName,
                    displayName = profilePref.getProfile().displayName,
                    gender = profilePref.getProfile().gender,
                    dateOfBirth = profilePref.getProfile().dateOfBirth,
                    preferredLanguage = preferredLanguage,
                    emailAddress = emailAddress,
                    acceptAgreements = true,
                    memberContactInfoRequests = MemberContactInfoParam(
                        addressLine1 = address,
                        addressLine2 = ward,
                        city = city,
                        state = state,
                        country = profilePref.getProfile().memberContactInfo?.country,
                        zipCode = zipCode,
                        homePhoneCountryCode = homePhoneCC,
                        cellPhoneCountryCode = profilePref.getProfile().memberContactInfo?.cellPhoneCountryCode,
                        businessPhoneCountryCode = businessPhoneCC,
                        homePhone = homePhone,
                        cellPhone = cellPhone,
                        businessPhone = businessPhone,
                        emailAddress = emailAddress
                    ),
                    receivePromotions = receivePromotions,
                    memberNationality = memberNationality,
                    identificationNo = identificationNo,
                    passportNo = passportNo,
                    lorneToCardCode = lorneToCardCode,
                )
                // The click returns at once and the update runs asynchronously. Because it runs in
                // viewModelScope, it is cancelled if the view model is cleared.
                viewModelScope.launch { updateProfileCoroutine(param) }
            }
        }
    }
}
