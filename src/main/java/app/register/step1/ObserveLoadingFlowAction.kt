/*
 * Handles loading updates: a true update makes the step's view model call setLoading with false,
 * and false updates are ignored.
 */
package app.register.step1

import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class ObserveLoadingFlowAction(
    private val fragment: RegisterStep1Fragment
) {

    suspend fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            fragment.viewModel.setLoading(false)
        }
    }
}
