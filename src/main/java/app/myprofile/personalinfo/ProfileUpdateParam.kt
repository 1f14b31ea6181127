package app.myprofile.personalinfo

import app.binding.adapter.KeyLabel
import app.member.MemberContactInfoParam
import app.member.UpdateProfileParam
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/** The profile update built from the stored profile and the form's fields. */
fun PersonalInfoFragment.profileUpdateParam(): UpdateProfileParam {
    val profile = viewModel.profileItemData.value
    val contact = profile?.memberContactInfoItem
    with(binding) {
        val idType = spinnerDocumentType1.selectedItem?.toString() == getString(com.prirezo.app.R.string.personal_info_id_type)
        val firstNumber = editId.text?.toString().orEmpty()
        val secondNumber = editPassport.text?.toString().orEmpty()
        return UpdateProfileParam(
            title = profile?.title,
            givenName = profile?.givenName,
            familyName = profile?.familyName,
            displayName = profile?.displayName,
            gender = profile?.gender,
            dateOfBirth = profile?.dateOfBirth,
            preferredLanguage = (spinnerLanguage.selectedItem as? KeyLabel)?.key ?: profile?.preferredLanguage,
            emailAddress = editEmail.text?.toString(),
            memberContactInfoRequests = MemberContactInfoParam(
                addressLine1 = editStreet.text?.toString(),
                addressLine2 = editWard.text?.toString(),
                city = spinnerTown.text?.toString(),
                state = spinnerState.text?.toString(),
                country = viewModel.selectedCountry.key.ifEmpty { contact?.country.orEmpty() },
                zipCode = editZipCode.text?.toString(),
                homePhoneCountryCode = contact?.homePhoneCountryCode,
                cellPhoneCountryCode = viewModel.selectedCellCode.key.ifEmpty { contact?.cellPhoneCountryCode.orEmpty() },
                businessPhoneCountryCode = contact?.businessPhoneCountryCode,
                homePhone = editHomePhone.text?.toString(),
                cellPhone = editPhone.text?.toString(),
                businessPhone = editBusinessPhone.text?.toString(),
                emailAddress = editEmail.text?.toString()
            ),
            receivePromotions = checkBox.isChecked,
            memberNationality = profile?.memberNationality,
            identificationNo = if (idType) firstNumber else null,
            passportNo = if (idType) secondNumber.ifEmpty { null } else firstNumber
        )
    }
}
