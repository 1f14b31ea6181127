/*
 * Saves the completed personal info into the shared registration form, then navigates to step two.
 */
package app.register.step1

import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.register.PersonalInfoItem
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class NavigateToStep2Action(
    private val fragment: RegisterStep1Fragment
) : (PersonalInfoItem) -> Unit {

    override fun invoke(personalInfo: PersonalInfoItem) {
        // The info is saved before navigating, so the next step and SetupFormAction can read it
        // from the shared form.
        fragment.sharedViewModel.registerForm.personalInfo = personalInfo
        NavigationUtils.navController(fragment).navigate(R.id.to_registerStep2Fragment)
    }
}
