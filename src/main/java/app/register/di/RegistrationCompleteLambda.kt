/*
 * On finishing registration step 3, logs an analytics event, then shows a result sheet titled with
 * the form's full name whose finish callback closes the activity with RESULT_OK.
 */
package app.register.di

import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.register.getFullNameNoAppellation
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment

import app.ui.logInsiderEvent

class RegistrationCompleteLambda(val fragment: RegisterStep3Fragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.logInsiderEvent(AnalyticsEvent("bbc_registration_step3_complete"))
        RegisterResultSheet(
            FinishOnResultLambda(fragment),
            RegisterResultSheet.Data(fragment.sharedViewModel.registerForm.getFullNameNoAppellation())
        ).show(fragment.parentFragmentManager, "javaClass")
    }
}
