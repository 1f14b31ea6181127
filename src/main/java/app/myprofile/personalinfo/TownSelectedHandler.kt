package app.myprofile.personalinfo

import app.binding.adapter.KeyLabel
import app.databinding2.PersonalInfoBinding
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/**
 * Handler invoked when the user selects a state/province from the list.
 */
internal class TownSelectedHandler(
    private val binding: PersonalInfoBinding,
    private val fragment: PersonalInfoFragment
) : (KeyLabel) -> Unit {

    override fun invoke(item: KeyLabel) {
        // Districts depend on the province, so any previous district is cleared.
        binding.expiryYearEdit.setText(item.label)
        binding.birthDateEdit.setText("")
    }
}
