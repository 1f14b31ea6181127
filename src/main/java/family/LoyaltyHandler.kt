package family

import com.prirezo.app.R
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment

/** Shows the check of the typed membership number on its field; 0 (valid) clears it. */
class LoyaltyHandler(private val fragment: ManagerFamilyFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        fragment.binding.profileBinding.layoutPhone.error =
            if (code == 0) null else fragment.getString(R.string.transfer_point_membership_number_empty_error)
    }
}
