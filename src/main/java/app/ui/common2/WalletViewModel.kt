/*
 * Holds the stored session access token and reports token state through two StateLiveData fields:
 * accessState after validateAccessToken, and failState when checkTokenExpired sees a refreshable
 * 401.
 */
package app.ui.common2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import app.auth.SessionPreferences
import livedata.StateLiveData
import app.util4.formatLogTag
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("SENSELESS_COMPARISON")
open class WalletViewModel(application: Application, val walletRepository: WalletRepository, private val infoPref: SessionPreferences) : AndroidViewModel(application) {

    val tag = javaClass.simpleName.formatLogTag()

    val accessState = StateLiveData<StateData>(StateData.Ok, StateData.Ok)
    val failState = StateLiveData<StateData>(StateData.Ok, StateData.Ok)

    var accessToken: String = ""
    var pendingToken: String? = null


    /**
     * A blank stored token, empty or whitespace only, sets Fail and returns false; otherwise the
     * token is cached in accessToken and Ok is set.
     */
    fun validateAccessToken(logToken: Boolean): Boolean {

        val token = infoPref.getAccessToken()
        if (token.isBlank()) {
            Log.e(tag, "accessToken null")
            accessState.setValue(StateData.Fail)
            return false
        } else {
            accessToken = token
            accessState.setValue(StateData.Ok)
            return true
        }
    }

    suspend fun checkTokenExpired(statusCode: Int?, token: String?, refreshable: Boolean?): Boolean {
        // Only 401 with refreshable exactly true counts; 401 with null refreshable, 403, or a null
        // status returns false and changes nothing.
        val statusExpired = statusCode == 401
        if (statusExpired && refreshable == true) {
            // Set before failState changes, so observers reacting to Fail can already read
            // pendingToken.
            pendingToken = token

            notifyMainDispatcher {
                failState.setValue(StateData.Fail)
            }

            return true
        } else
            return false
    }

    /**
     * Suspends until r has run on the main dispatcher.
     */
    suspend fun notifyMainDispatcher(r: () -> Unit) {
        withContext(Dispatchers.Main) {
            r()
        }
    }
}
