/*
 * Runs one of three background jobs, chosen by kind, with the three constructor values as its
 * positional arguments. Kind 0 sends the app install event at most once per application id and
 * records a timestamp in shared preferences. Kind 1 passes a result bundle to a
 * BundleResultHandler. Any other kind passes one to an ErrorResultHandler. In both handler jobs a
 * FacebookException becomes an error completion instead of escaping run.
 */
package app.facebook.appevents

import app.storage.r_2
import android.content.Context
import android.os.Bundle
import app.crash.CrashGuard
import app.storage.BundleResultHandler
import app.storage.ErrorResultHandler
import com.facebook.FacebookException
import com.facebook.FacebookServiceException

/**
 * Each branch casts first, second and third to its own types, so the caller must match the
 * argument types to kind or run throws ClassCastException.
 */
class ExecutorTask(val kind: Int, val first: Any?, val second: Any?, val third: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = first as Context
                val settingsAppId = second as String
                val applicationId = third as String
                if (!CrashGuard.isCrashed(ImplicitPurchaseTracker::class.java)) {
                    try {
                        val preferences =
                            context.getSharedPreferences(settingsAppId,
                                Context.MODE_PRIVATE
                            )
                        // The key includes the application id, so each id in the same preferences
                        // file is pinged separately.
                        val pingKey = "pingForOnDevice$applicationId"
                        // Send the install event only once per application id
                        if (preferences.getLong(pingKey, 0) == 0L) {
                            if (!CrashGuard.isCrashed(AppEventsInternal::class.java)) {
                                try {
                                    AppEventsInternal.sendEvent(AppEventsInternal.EventType.MOBILE_APP_INSTALL, applicationId, emptyList())
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(AppEventsInternal::class.java, e)
                                }
                            }
                            // The timestamp is written even when sendEvent threw, because that
                            // failure is caught just above. Any later run for this id then reads a
                            // nonzero value and skips the send.
                            val editor = preferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ImplicitPurchaseTracker::class.java, e)
                    }
                }
            }
            1 -> {
                val handler = first as BundleResultHandler
                val request = second as r_2.d_2
                val innerResponse = third as Bundle
                try {
                    handler.processExtras(innerResponse, request)
                    handler.onComplete(request, innerResponse, null)
                } catch (ex: FacebookException) {
                    handler.onComplete(request, null, ex)
                }
            }
            else -> {
                val handler = first as ErrorResultHandler
                val request = second as r_2.d_2
                val bundle = third as Bundle
                try {
                    handler.processExtras(bundle, request)
                    handler.completeWithSuccess(bundle, request)
                } catch (ex: FacebookServiceException) {
                    val requestError = ex.requestError
                    handler.completeWithError(request, requestError.errorType, requestError.errorMessage,
                    requestError.errorCode.toString()
                    )
                } catch (ex: FacebookException) {
                    handler.completeWithError(request, null, ex.message, null)
                }
            }
        }
    }

}
