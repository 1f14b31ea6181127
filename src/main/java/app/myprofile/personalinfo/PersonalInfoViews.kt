/*
 * Gives the generated personal-info binding the view names that the profile screen's code uses.
 * Each name is a getter that returns an existing bound view, so no view is looked up or created
 * here. Several names share one view, three nullable flags go straight to the binding's variables,
 * and the last function turns a country list into key-label pairs.
 */
package app.myprofile.personalinfo

import app.bbc.model.CountryBbc
import app.binding.adapter.KeyLabel
import app.databinding2.PersonalInfoBinding
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel

// Views of fragment_my_personal_info under their layout ids (the binding keeps them under other
// names).
val PersonalInfoBinding.layoutEditBusinessPhone get() = layoutFirstName
val PersonalInfoBinding.layoutEditEmail get() = layoutLastName
val PersonalInfoBinding.layoutEditHomePhone get() = layoutMiddleName
val PersonalInfoBinding.layoutEditId get() = layoutPhone
val PersonalInfoBinding.layoutEditPassport get() = layoutEmail
val PersonalInfoBinding.layoutEditPhone get() = layoutAddress
val PersonalInfoBinding.layoutEditStreet get() = layoutState
val PersonalInfoBinding.layoutEditWard get() = layoutCity
val PersonalInfoBinding.layoutEditZipCode get() = layoutPostalCode
val PersonalInfoBinding.layoutAddPhone get() = containerRight
val PersonalInfoBinding.layoutAddPassport get() = containerLeft
val PersonalInfoBinding.btnAddPhone get() = layoutAddPhone
/**
 * editPhone and addressEdit both resolve to editCellPhone, so text written through one name shows
 * under the other.
 */
val PersonalInfoBinding.editPhone get() = editCellPhone
val PersonalInfoBinding.editPassport get() = emailEdit
val PersonalInfoBinding.editId get() = phoneEdit
val PersonalInfoBinding.lastNameEdit get() = editEmail
val PersonalInfoBinding.addressEdit get() = editCellPhone
val PersonalInfoBinding.spinnerCellPhone get() = countrySpinner
val PersonalInfoBinding.spinnerHomeOrBusiness get() = documentSpinner
val PersonalInfoBinding.spinnerBusinessPhone get() = titleSpinner
val PersonalInfoBinding.spinnerLanguage get() = expiryDaySpinner
val PersonalInfoBinding.spinnerNationality get() = expiryMonthSpinner
val PersonalInfoBinding.spinnerDocumentType1 get() = genderSpinner
val PersonalInfoBinding.spinnerDocumentType2 get() = nationalitySpinner
val PersonalInfoBinding.spinnerCountry get() = zipEdit
/**
 * spinnerState and spinnerProvince below return the same view, as do spinnerTown and
 * spinnerDistrict, so a change made through either name lands on that one view.
 */
val PersonalInfoBinding.spinnerState get() = expiryYearEdit
val PersonalInfoBinding.spinnerTown get() = birthDateEdit
val PersonalInfoBinding.spinnerCellPhoneCode get() = stateEdit
val PersonalInfoBinding.spinnerHomePhoneCode get() = documentNumberEdit
val PersonalInfoBinding.spinnerBusinessPhoneCode get() = titleEdit
// The same views under the names the click bag's update case reads
val PersonalInfoBinding.spinnerProvince get() = expiryYearEdit
val PersonalInfoBinding.spinnerDistrict get() = birthDateEdit
val PersonalInfoBinding.editPostalCode get() = editZipCode
/**
 * idTypeSpinner and secondIdTypeSpinner reuse the views of spinnerDocumentType1 and
 * spinnerDocumentType2, and editIdSecond reuses the view of editPassport.
 */
val PersonalInfoBinding.idTypeSpinner get() = genderSpinner
val PersonalInfoBinding.secondIdTypeSpinner get() = nationalitySpinner
val PersonalInfoBinding.editIdSecond get() = emailEdit
/**
 * Both read the view model's current selection on every access rather than keeping a snapshot.
 */
val PersonalInfoViewModel.country get() = selectedCountry
val PersonalInfoViewModel.cellPhoneCode get() = selectedCellCode
/**
 * Each flag reads and writes the binding variable of the same meaning; setting one goes through
 * the generated setter, which schedules a rebind of the views that use it.
 */
var PersonalInfoBinding.isRequiredVisible: Boolean?
    get() = requiredFlag
    set(value) = setRequiredFlag(value)
var PersonalInfoBinding.isEditEnabled: Boolean?
    get() = editEnabled
    set(value) = setEditEnabled(value)
var PersonalInfoBinding.isVerifyVisible: Boolean?
    get() = verifyVisible
    set(value) = setVerifyVisible(value)

/** The countries as key (country code) and label (name), as the profile screen lists them. */
fun List<CountryBbc>?.toKeyLabels(): List<KeyLabel> = orEmpty().map { KeyLabel(it.code.orEmpty(), it.name.orEmpty()) }
