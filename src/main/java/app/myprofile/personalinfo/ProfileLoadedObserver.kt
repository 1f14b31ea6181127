/*
 * Fills the personal info screen from a loaded ProfileItem. Gender, nationality, phone country
 * codes, address fields and preferred language are written into the fragment's view binding.
 * Nationality, country and language come from the countryBbc and languageBbc lists in the shared
 * view model's sessionState. The profile's phones, nationality and document numbers decide the
 * document type spinner entries and the visibility of the add-phone row and the passport views.
 * Finally the promotions check box is set and PersonalInfoFragment.configureStateField runs.
 */
package app.myprofile.personalinfo

import app.functional.OneArgFunction
import android.view.View
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.hasBusinessPhone
import com.prirezo.sdk.model.profile.hasHomePhone
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

class ProfileLoadedObserver(
    private val fragment: PersonalInfoFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The input must be a non-null ProfileItem, or the cast throws; contactInfo may be null,
        // so every field below is read through a safe call.
        val profile = p1 as ProfileItem
        with(fragment.viewBinding) {
            // Get shared state
            val sessionState = fragment.sharedViewModel.sessionState
            val contactInfo = profile.memberContactInfoItem
            // Only "M" and "U" are matched, so any other value gives the female label: "F", an
            // empty string and null all do.
            val gender =
                when (profile.gender) {
                    "M" -> fragment.getString(R.string.register_bbc_gender_male)
                    "U" -> fragment.getString(R.string.register_bbc_gender_not_specified)
                    else -> fragment.getString(R.string.register_bbc_gender_female)
                }
            subtitleLabel.text = gender
            // Update nationality
            sessionState.countryBbc?.let { countryBbcs ->
                var index = -1
                // Everything in this block, from the nationality spinner to the city, runs only
                // when countryBbc is non-null. The search finds the first country whose code
                // equals memberNationality; when none matches, index stays -1 and is passed to
                // setSelection as is.
                for (i in countryBbcs.indices) {
                    if (countryBbcs[i].code == profile.memberNationality) {
                        index = i
                        break
                    }
                }
                expiryMonthSpinner.setSelection(index)
                // Update cell phone
                with(stateEdit) {
                    // Each of the three phone fields gets findValueByKey applied to its
                    // contactInfo country code, which becomes an empty string when contactInfo or
                    // the code is null.
                    setText(
                        fragment.sharedViewModel.findValueByKey(
                            value = contactInfo?.cellPhoneCountryCode.orEmpty()
                        )
                    )
                }
                // Update work phone
                with(titleEdit) {
                    setText(
                        fragment.sharedViewModel.findValueByKey(
                            value = contactInfo?.businessPhoneCountryCode.orEmpty()
                        )
                    )
                }
                // Update home phone
                with(documentNumberEdit) {
                    setText(
                        fragment.sharedViewModel.findValueByKey(
                            value = contactInfo?.homePhoneCountryCode.orEmpty()
                        )
                    )
                }

                // The country is looked up by code in the same countryBbc list and shown by name,
                // so an unknown or null code leaves the field empty.
                zipEdit.setText(countryBbcs.find { it.code == contactInfo?.country }?.name.orEmpty())
                expiryYearEdit.setText(contactInfo?.state)
                birthDateEdit.setText(contactInfo?.city)
            }
            // Update preferred
            sessionState.languageBbc?.let { languageBbcs ->
                var index = -1
                // This is the same first-match search, over languageBbc by language; when
                // languageBbc is null, expiryDaySpinner is not touched.
                for (i in languageBbcs.indices) {
                    if (languageBbcs[i].language == profile.preferredLanguage) {
                        index = i
                        break
                    }
                }
                expiryDaySpinner.setSelection(index)
            }
            // Nationality can't be changed once it is set
            if (!profile.memberNationality.isNullOrEmpty()) {
                // This runs after the selection above, so the stored nationality stays shown while
                // the spinner is disabled; a null or empty nationality leaves its enabled state as
                // it was.
                expiryMonthSpinner.isEnabled = false
            }
            // If has both home phone and business phone, hide add phone layout
            if (profile.hasHomePhone() && profile.hasBusinessPhone()) {
                // When both phones are present, the spinner holds only the home phone entry and
                // the add-phone row is hidden; otherwise neither is changed here.
                fragment.setupSpinner(
                    spinnerHomeOrBusiness,
                    arrayOf(fragment.getString(R.string.personal_info_home_phone))
                )
                layoutAddPhone.visibility = View.GONE
            }
            // Show view for viet nam citizenship
            with(fragment.viewBinding) {
                // This is an exact match on "VNM", so null or any other value takes the
                // non-Vietnamese branch.
                val vietnamese = profile.memberNationality == "VNM"
                val documentType1 = spinnerDocumentType1
                val documentNumber1 = phoneEdit
                val addPassportLayout = layoutAddPassport
                val passportGroup = groupPassport
                // The branches are tried in order and there is no else; the first match sets the
                // spinner entries, the number fields and the visibility of passportGroup and
                // layoutAddPassport.
                when {
                    // For non-Vietnamese profiles only the passport type is offered, phoneEdit
                    // holds passportNo, and both passport views are hidden.
                    !vietnamese -> {
                        fragment.setupSpinner(
                            documentType1,
                            arrayOf(fragment.getString(R.string.personal_info_passport_type))
                        )
                        documentNumber1.setText(profile.passportNo)
                        passportGroup.visibility = View.GONE
                        addPassportLayout.visibility = View.GONE
                    }

                    // When both numbers are present, phoneEdit holds the ID and emailEdit the
                    // passport, the same pairing ValidationErrorObserver relies on for code 8, and
                    // passportGroup is shown.
                    !profile.identificationNo.isNullOrEmpty() && !profile.passportNo.isNullOrEmpty() -> {
                        fragment.setupSpinner(
                            documentType1,
                            arrayOf(fragment.getString(R.string.personal_info_id_type))
                        )
                        val documentType2 = spinnerDocumentType2
                        fragment.setupSpinner(
                            documentType2,
                            arrayOf(fragment.getString(R.string.personal_info_passport_type))
                        )
                        val documentNumber2 = emailEdit
                        documentNumber1.setText(profile.identificationNo)
                        documentNumber2.setText(profile.passportNo)
                        passportGroup.visibility = View.VISIBLE
                        addPassportLayout.visibility = View.GONE
                    }

                    // For example, identificationNo "0123" with a null passportNo lands here: the
                    // spinner offers only the ID type, phoneEdit shows "0123", and
                    // layoutAddPassport is shown.
                    !profile.identificationNo.isNullOrEmpty() && profile.passportNo.isNullOrBlank() -> {
                        fragment.setupSpinner(
                            documentType1,
                            arrayOf(fragment.getString(R.string.personal_info_id_type))
                        )
                        documentNumber1.setText(profile.identificationNo)
                        passportGroup.visibility = View.GONE
                        addPassportLayout.visibility = View.VISIBLE
                    }

                    // This mirrors the ID-only case, with the passport type and passportNo in
                    // phoneEdit.
                    !profile.passportNo.isNullOrEmpty() && profile.identificationNo.isNullOrBlank() -> {
                        fragment.setupSpinner(
                            documentType1,
                            arrayOf(fragment.getString(R.string.personal_info_passport_type))
                        )
                        documentNumber1.setText(profile.passportNo)
                        passportGroup.visibility = View.GONE
                        addPassportLayout.visibility = View.VISIBLE
                    }

                    // When neither number is present, documentType1 offers both types and
                    // phoneEdit is not written, so it keeps whatever it already held.
                    profile.passportNo.isNullOrBlank() && profile.identificationNo.isNullOrBlank() -> {
                        fragment.setupSpinner(
                            documentType1,
                            arrayOf(
                                fragment.getString(R.string.personal_info_id_type),
                                fragment.getString(R.string.personal_info_passport_type)
                            )
                        )
                        passportGroup.visibility = View.GONE
                        addPassportLayout.visibility = View.VISIBLE
                    }
                }
            }

            // Update checkBox state
            checkBox.isChecked = profile.receivePromotions ?: false
            // This is called only after every field, spinner and visibility above has been set.
            PersonalInfoFragment.configureStateField(fragment)
        }
    }
}
