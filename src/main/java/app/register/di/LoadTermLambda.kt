/*
 * On invoke, launches a coroutine in the step 3 view model that fetches the terms off the main
 * thread. It reports loading, result or error through that same view model.
 */
package app.register.di

import androidx.lifecycle.viewModelScope

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent

import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadTermLambda(val fragment: RegisterStep3Fragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        val model: RegisterStep3ViewModel = fragment.viewModel
        // Loads the terms on the view model's dispatcher and publishes them as a one-shot event
        model.viewModelScope.launch {
            model.runCatching {
                setLoading(true)
                // Runs on ioDispatcher; a throw here skips the setLoading(false) below, so
                // onFailure must reset it too.
                val term = withContext(ioDispatcher) { preferences.execute(null) }
                setLoading(false)
                mutableEvent.setValue(SingleEvent(term))
            }.onFailure {
                model.setLoading(false)
                Logger.error(it)
                model.setError(it.toAppException())
            }
        }
    }
}
