/*
 * Maps an integer validation code to a confirm dialog message, then focuses the field the code
 * concerns. Codes 1 to 8 each have a message and a target field, and any other value shows nothing
 * and moves no focus. For code 8, the field depends on the text currently selected in the first
 * document type spinner.
 */
package app.myprofile.personalinfo

import app.functional.OneArgFunction
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

class ValidationErrorObserver(
    private val fragment: PersonalInfoFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val valid = p1 as Int
        // Show alert dialog
        when (valid) {
            1 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.my_profile_email_empty)
            )

            2 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.my_profile_email_pattern_empty)
            )

            3 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.my_profile_cell_phone_empty)
            )

            4 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.my_profile_identification_no_empty)
            )

            5, 6, 7 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.register_bbc_phone_code_empty)
            )

            8 -> FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.register_bbc_id_error)
            )
        }
        // Handle focus
        with(fragment.viewBinding) {
            val editText = when (valid) {
                1, 2 -> lastNameEdit
                3 -> addressEdit
                4 -> phoneEdit
                5 -> documentNumberEdit
                6 -> stateEdit
                7 -> titleEdit
                8 -> {
                    // This compares the selected item's text with the ID type label. For example,
                    // with the ID type selected, focus goes to phoneEdit, which
                    // ProfileLoadedObserver fills with the ID number; any other selection focuses
                    // emailEdit.
                    if (spinnerDocumentType1.selectedItem.toString() == fragment.getString(R.string.personal_info_id_type)
                    ) {
                        phoneEdit
                    } else {
                        emailEdit
                    }
                }

                else -> null
            }
            editText?.apply {
                isSelected = true
                requestFocus()
                // Puts the cursor after the last character of the focused field.
                setSelection(length())
            }
        }
    }
}
