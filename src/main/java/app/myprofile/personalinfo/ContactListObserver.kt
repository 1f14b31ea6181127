/*
 * Turns a GetProvinceNew result into KeyLabel pairs (stateCode as key, name as label) and passes
 * them to PersonalInfoFragment.showStatePicker; a null data list shows no picker.
 */
package app.myprofile.personalinfo

import app.functional.OneArgFunction
import app.binding.adapter.KeyLabel
import app.model2.GetProvinceNew
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

class ContactListObserver(
    private val fragment: PersonalInfoFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val states = (p1 as GetProvinceNew).data
        if (states != null) {
            // Null entries and null fields become empty strings and are not skipped, so the list
            // has the same size and order as data.
            val keyLabels = mutableListOf<KeyLabel>().apply {
                for (state in states) {
                    add(
                        KeyLabel(
                            key = state?.stateCode.orEmpty(),
                            label = state?.name.orEmpty()
                        )
                    )
                }
            }
            PersonalInfoFragment.showStatePicker(fragment, keyLabels)
        }
    }
}
