/*
 * Holds three LiveData streams of SingleEvent values that the binding base fragments observe:
 * errors, the spinner's loading flag and the search dialog's flag. The setters that assign value
 * must run on the main thread, while postLoading can be called from any thread.
 */
package app.ui.base4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error3.AppException
import app.util.SingleEvent

open class BaseViewModel : ViewModel() {

    val errorEvents = MutableLiveData<SingleEvent<AppException>>()
    val loadingState = MutableLiveData<SingleEvent<Boolean>>()
    val searchProgress = MutableLiveData<SingleEvent<Boolean>>()

    fun setError(exception: AppException) {
        errorEvents.value = SingleEvent(exception)
    }

    fun postLoading(isLoading: Boolean) {
        loadingState.postValue(SingleEvent(isLoading))
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = SingleEvent(isLoading)
    }

    fun setSearchProgress(isSearchProgressInProgress: Boolean) {
        searchProgress.value = SingleEvent(isSearchProgressInProgress)
    }
}
