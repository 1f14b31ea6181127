package app.myprofile.personalinfo

import android.view.View
import app.databinding2.PersonalInfoBinding

/**
 * Click handler that moves the focus to the district field.
 */
internal class ProvinceFocusHandler(
    private val binding: PersonalInfoBinding
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Clicking moves the focus straight to the district field.
        binding.birthDateEdit.requestFocus()
    }
}
