/*
 * Handles a second set of callbacks keyed by caseId: request errors for the home and company
 * profile screens, a swipe refresh on the booking search screen, a task continuation that releases
 * a latch, and an event encoder that turns an event into UTF-8 JSON bytes. Receiver is cast inside
 * each method, so each instance serves only the callback its receiver fits.
 */
package app.callbacks

import com.android.volley.Response
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel
import config.ApiConfig
import app.managebooking.search.ManageBookingSearchFragment
import companyinfo.CompanyInformationResponseListener as CompanyProfileCallback
import app.util4.AppUtil
import com.google.android.gms.tasks.Task
import androidx.paging.LoadState
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CountDownLatch

class ErrorHandler(private val caseId: Int, private val receiver: Any) :
    Response.ErrorListener,
    SwipeRefreshLayout.OnRefreshListener,
    com.google.android.gms.tasks.Continuation<Unit, Void?>,
    com.google.android.datatransport.Transformer<fq.r_2, ByteArray>
{
    override fun onErrorResponse(error: VolleyError) {
        when (caseId) {
            // caseId 0: any home request error wipes stored user prefs.
            0 -> AppUtil.clearUserPrefs((receiver as HomeActivityViewModel).preference)
            else -> {
                val model = receiver as CompanyProfileViewModel
                // Loading is cleared before choosing the next step.
                model.loadingState.value = -1
                val session = model.preference
                val token = session.getAccessToken()
                // With an empty or whitespace-only token the session is marked expired. Otherwise
                // an authenticated request goes to the request-approve endpoint, and its answer
                // goes to the company-profile listener.
                if (token.isBlank()) {
                    model.setSessionExpired()
                } else {
                    model.getWithToken(
                        AppUtil.buildUrl(ApiConfig.baseUrl + "user-service/api/v1/user/request-approve", session),
                        token,
                        CompanyProfileCallback(model)
                    )
                }
            }
        }
    }

    // Swipe refresh: retry after a failed load, otherwise refresh
    override fun onRefresh() {
        val fragment = receiver as ManageBookingSearchFragment
        // A null state is not an Error, so a screen with no load state yet gets a refresh.
        if (fragment.myCodeOnBbcState?.refresh is LoadState.Error) {
            fragment.bbcAdapter.retry()
        } else {
            fragment.bbcAdapter.refresh()
        }
    }

    /**
     * Counts the receiver latch down when the task completes, so a thread waiting on it can
     * continue. The task result is ignored.
     */
    override fun then(task: Task<Unit>): Void? {
        (receiver as CountDownLatch).countDown()
        return null
    }

    override fun apply(param: fq.r_2): ByteArray {
        val writer = StringWriter()
        // An IOException is swallowed so the event still yields bytes, possibly partial JSON.
        try {
            fq.s_2.a.encode(param, writer)
        } catch (e: IOException) {
            // keep whatever was written before the failure
        }
        val json = writer.toString()
        // The full JSON is logged at debug level before it is returned.
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }
}
