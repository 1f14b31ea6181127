package app.myprofile.personalinfo

import androidx.lifecycle.viewModelScope
import app.binding.adapter.KeyLabel
import app.member.MemberContactInfoParam
import app.member.UpdateProfileParam
import app.ui.hideKeyboard
import app.ui.setupClearOnTextChange
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment
import kotlinx.coroutines.launch

/**
 * The update button's action (the click bag's personal-info case under this binding's names):
 * the form's contact, language, nationality and documents with the stored profile's title, names,
 * gender and birthday, sent in the view model's scope.
 */
fun PersonalInfoFragment.updateProfileFromForm() {
    val binding = this.binding
    hideKeyboard()
    val editPhone = binding.editPhone
    binding.editEmail.setupClearOnTextChange()
    editPhone.setupClearOnTextChange()
    binding.editId.setupClearOnTextChange()
    binding.stateEdit.setupClearOnTextChange()
    binding.documentNumberEdit.setupClearOnTextChange()
    binding.titleEdit.setupClearOnTextChange()
    editPhone.clearFocus()
    binding.editBusinessPhone.clearFocus()
    binding.editHomePhone.clearFocus()
    val isHomePhoneSelected = binding.spinnerHomeOrBusiness.selectedItem == getString(R.string.personal_info_home_phone)
    val model = viewModel
    val language = (binding.spinnerLanguage.selectedItem as? KeyLabel)?.key.orEmpty()
    val email = binding.editEmail.text.toString()
    val phone = editPhone.text.toString()
    // With the home type selected, homePhone comes from the home row and businessPhone from the
    // business row; otherwise the home row holds the business phone.
    val homePhone = if (isHomePhoneSelected) binding.editHomePhone.text.toString() else ""
    val homePhoneCode = binding.documentNumberEdit.text.toString()
    val businessPhone = (if (isHomePhoneSelected) binding.editBusinessPhone else binding.editHomePhone).text.toString()
    val businessPhoneCode = binding.titleEdit.text.toString()
    val province = binding.spinnerState.text.toString()
    val district = binding.spinnerTown.text.toString()
    val nationality = (binding.spinnerNationality.selectedItem as? KeyLabel)?.key.orEmpty()
    val idType = getString(R.string.personal_info_id_type)
    val passportType = getString(R.string.personal_info_passport_type)
    val idNumber =
        if (!binding.editId.text.isNullOrBlank() && binding.spinnerDocumentType1.selectedItem.toString() == idType) binding.editId.text.toString()
        else if (!binding.editPassport.text.isNullOrBlank() && binding.spinnerDocumentType2.selectedItem.toString() == idType) binding.editPassport.text.toString()
        else ""
    val passportNumber =
        if (!binding.editId.text.isNullOrBlank() && binding.spinnerDocumentType1.selectedItem.toString() == passportType) binding.editId.text.toString()
        else if (!binding.editPassport.text.isNullOrBlank() && binding.spinnerDocumentType2.selectedItem.toString() == passportType) binding.editPassport.text.toString()
        else ""
    // The phone code fields show a country's name; the request takes that country's code.
    val phoneCodes = sharedViewModel.sessionState.countryBbc.toKeyLabels()
    fun codeOf(name: String) = (phoneCodes.find { it.label == name } ?: KeyLabel()).key
    val contactInfo = MemberContactInfoParam(
        binding.editStreet.text.toString(), binding.editWard.text.toString(), district, province,
        model.selectedCountry.key, binding.editZipCode.text.toString(),
        codeOf(if (isHomePhoneSelected) homePhoneCode else businessPhoneCode),
        model.selectedCellCode.key,
        codeOf(if (isHomePhoneSelected) businessPhoneCode else homePhoneCode),
        homePhone, phone, businessPhone, email
    )
    val profile = model.profileLocalSource.profile
    val param = UpdateProfileParam(
        profile.title, profile.givenName, profile.familyName, profile.displayName, profile.gender, profile.dateOfBirth,
        language, email, true, contactInfo, binding.checkBox.isChecked, nationality, idNumber, passportNumber
    )
    model.viewModelScope.launch { model.updateProfile(param) }
}
