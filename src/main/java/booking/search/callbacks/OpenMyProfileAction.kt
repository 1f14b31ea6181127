package booking.search.callbacks

import android.content.Intent
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Opens the member profile so the missing phone, e-mail or date of birth can be filled in.
 */
class OpenMyProfileAction(private val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        fragment.startActivity(Intent().setClassName(context, "com.prirezo.sdk.ui.myprofile.MyProfileActivity"))
    }
}
