package app.callbacks

import com.android.volley.Response
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel
import config.ApiConfig
import contact.ContactUsFragment
import app.network.CompanyProfileCallback
import app.util4.AppUtil
import vm.Task
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CountDownLatch

/**
 * caseId and receiver follow the same pattern as CallbackDispatcher; the receiver cast fixes which
 * type each callback needs.
 */
class ErrorHandler(private val caseId: Int, private val receiver: Any) :
    Response.ErrorListener,
    SwipeRefreshLayout.OnRefreshListener,
    vm.a_2<Unit, Void?>,
    ik.e_2<fq.r_2, ByteArray>
{
    override fun onErrorResponse(error: VolleyError) {
        when (caseId) {
            // Any error in case 0 clears the stored user prefs.
            0 -> AppUtil.clearUserPrefs((receiver as HomeActivityViewModel).preference)
            else -> {
                val model = receiver as CompanyProfileViewModel
                model.loading.j(-1)
                val session = model.session
                // A null or non-String accessToken throws on this cast, so the blank check only
                // covers empty or whitespace tokens.
                val token = session.authInfo().accessToken as String
                if (token.isBlank()) {
                    model.handleNoToken()
                } else {
                    model.sendRequest(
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
        val fragment = receiver as ContactUsFragment
        if (fragment.loadStates?.a is s1.n0_2.a_2) {
            fragment.listAdapter().e0()
        } else {
            fragment.listAdapter().b0()
        }
    }

    override fun h(task: Task<Unit>): Void? {
        (receiver as CountDownLatch).countDown()
        return null
    }

    override fun apply(param: fq.r_2): ByteArray {
        val writer = StringWriter()
        try {
            fq.s_2.a.a(param, writer)
        } catch (e: IOException) {
            // keep whatever was written before the failure
        }
        // After an IOException this holds only the part written so far, so the logged and returned
        // bytes may not be complete JSON.
        val json = writer.toString()
        Log.d("EventGDTLogger", "Session Event: $json")
        return json.toByteArray(Charsets.UTF_8)
    }
}
