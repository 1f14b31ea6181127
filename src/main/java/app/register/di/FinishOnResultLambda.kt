/*
 * Closes the host activity with RESULT_OK when invoked; does nothing if the fragment is no longer
 * attached to an activity.
 */
package app.register.di

import android.app.Activity

import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment

class FinishOnResultLambda(val fragment: RegisterStep3Fragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
