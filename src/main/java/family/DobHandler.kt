package family

import com.prirezo.app.R
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment

/** Shows the check of the date of birth on its field; 0 (valid) clears it. */
class DobHandler(private val fragment: ManagerFamilyFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        fragment.binding.profileBinding.inputFirstName.error =
            if (code == 0) null else fragment.getString(R.string.booking_passenger_dob_invalid)
    }
}
