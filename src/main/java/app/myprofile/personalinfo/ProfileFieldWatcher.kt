package app.myprofile.personalinfo

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/**
 * TextWatcher that handles profile field text changes.
 */
internal class ProfileFieldWatcher(
    private val fragment: PersonalInfoFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Only resolves the view model; the entered text is not stored.
        fragment.viewModel
    }

    /**
     * Before and during an edit nothing happens; only afterTextChanged runs code.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
