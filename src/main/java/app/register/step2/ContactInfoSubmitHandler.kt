/*
 * Saves the submitted contact info into the shared registration form, then navigates to step
 * three.
 */
package app.register.step2

import app.functional.OneArgFunction
import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.register.ContactInfoItem
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment

class ContactInfoSubmitHandler(private val fragment: RegisterStep2Fragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null or non-ContactInfoItem argument fails this cast before anything is stored or any
        // navigation happens.
        fragment.sharedViewModel.registerForm.contactInfo = p1 as ContactInfoItem
        NavigationUtils.findNavController(fragment).navigate(R.id.to_registerStep3Fragment)
        return Unit
    }
}
