/*
 * Routes callbacks from network responses, a cursor query, a permission request and a swipe
 * gesture to the object passed as receiver, and caseId picks the handling when one interface
 * serves more than one caller. Each method casts receiver to the type its case expects, so an
 * instance must be registered only for the callback its receiver fits. The network handlers write
 * results into view model fields and then pulse a status holder: they set a code and reset it to
 * -1 straight after, so the holder never keeps the last code.
 */
package app.callbacks

import com.android.volley.Response
import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel
import com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment
import app.support.AppUtils
import androidx.paging.LoadState
import app.util.PermissionRequester
import app.util4.AppUtil
import org.json.JSONObject
import java.util.HashSet

/**
 * Each instance handles one case. Receiver is cast inside each callback, so a mismatched pair
 * fails with ClassCastException when the callback runs, not at construction.
 */
class CallbackDispatcher(private val caseId: Int, private val receiver: Any) :
    Response.Listener<String>,
    Response.ErrorListener,
    ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>>,
    SwipeRefreshLayout.OnRefreshListener,
    sk.r_2.a_2<Cursor, Any?>
{
    // Dispatch onSuccess
    override fun onResponse(response: String) {
        // caseId 0 stores login data for the home screen, and any other value takes the company
        // profile path.
        when (caseId) {
            0 -> {
                val viewModel = receiver as HomeActivityViewModel
                viewModel.preference.saveLoginData(JSONObject(response))
            }
            else -> {
                val model = receiver as CompanyProfileViewModel
                val status = model.sessionStatus
                // Loading is cleared before parsing, so it stops even if the body is not valid
                // JSON and the next line throws.
                model.loadingState.value = -1
                val json = JSONObject(response)
                // Parsed outside the try below, so an error here propagates instead of becoming
                // 404.
                val statusCode = BaseVolleyViewModel.parseCode(json)
                try {
                    // A missing key or non-object data goes to the catch and reports 404. Fields
                    // assigned before the failing key keep their new values: if "address" is
                    // missing, taxCode is already updated.
                    val data = json.get("data") as JSONObject
                    model.taxCode = data.getString("taxCode").toString()
                    model.companyAddress = data.getString("address").toString()
                    model.companyName = data.getString("name").toString()
                    model.expirationDate = AppUtils.formatIsoDate(data.getString("expirationDate").toString())
                    status.value = statusCode
                } catch (e: Exception) {
                    status.value = 404
                }
                // The reset lets a later response report the same code again.
                status.value = -1
            }
        }
    }

    // Wallet registration error: resolve the message and status code from the error body
    override fun onErrorResponse(error: VolleyError) {
        // Receiver is always the confirm-info view model, whatever caseId holds.
        val viewModel = receiver as GarveTixConfirmInfoViewModel
        val status = viewModel.sessionStatus
        val loading = viewModel.loadingState
        loading.value = -1
        // Becomes 400 once the body parses. The body's own code replaces it when parseCode
        // succeeds, and otherwise it stays 400.
        var statusCode: Int
        val json = try {
            // A null networkResponse, for example on a timeout, or a body that is not JSON, lands
            // in the catch and reports 400 with "Server error!".
            val data = error.networkResponse.data
            val body = JSONObject(String(data, Charsets.UTF_8))
            statusCode = 400
            body
        } catch (e: Exception) {
            viewModel.sessionMessage = "Server error!"
            status.value = 400
            status.value = -1
            return
        }
        try {
            statusCode = BaseVolleyViewModel.parseCode(json)
        } catch (e: Exception) {
        }
        // Resolution order: the parsed message with statusCode or 711; failing that, the first
        // data.errorDesc entry with tryAgainCode; failing that, the generic message with
        // statusCode.
        try {
            viewModel.sessionMessage = BaseVolleyViewModel.parseMessage(json)
            var tokenExpired = false
            try {
                // A missing or non-boolean tokenExpired counts as false.
                tokenExpired = json.getBoolean("tokenExpired")
            } catch (e: Exception) {
            }
            // Once a message is parsed, {"tokenExpired":true} clears stored user prefs and reports
            // 711 whatever code the body holds.
            if (tokenExpired) {
                AppUtil.clearUserPrefs(viewModel.preference)
                status.value = 711
            } else {
                status.value = statusCode
            }
            status.value = -1
            return
        } catch (e: Exception) {
            try {
                // Reached only when parseMessage throws. It needs data.errorDesc to be a non-empty
                // array.
                viewModel.sessionMessage = json.getJSONObject("data").getJSONArray("errorDesc").get(0).toString()
                status.value = viewModel.tryAgainCode
                status.value = -1
                return
            } catch (e: Exception) {
                try {
                    viewModel.sessionMessage = "Server error!"
                    status.value = statusCode
                    status.value = -1
                    return
                } catch (e: Exception) {
                }
            }
        }
        viewModel.sessionMessage = "Server error!"
        status.value = 400
        status.value = -1
    }

    // Groups metadata rows (id, name, value) by id
    @Suppress("UNCHECKED_CAST")
    override fun apply(cursor: Cursor): Any? {
        // Receiver is the caller's map, filled in place. The return value carries nothing.
        val identifierListMap = receiver as MutableMap<Long, MutableSet<sk.r_2.b_2>>
        // Reads from the cursor's current position to the end and does not close it.
        while (cursor.moveToNext()) {
            val modifiedRowId = cursor.getLong(0)
            // The set is created on the first row for an id. For example, rows (5,"a","x"),
            // (5,"b","y") and (7,"a","z") give id 5 two entries and id 7 one.
            var identifierList = identifierListMap[modifiedRowId]
            if (identifierList == null) {
                identifierList = HashSet()
                identifierListMap[modifiedRowId] = identifierList
            }

            // Columns 1 and 2 are taken as is. The HashSet keeps one copy of entries that compare
            // equal.
            identifierList.add(
                sk.r_2.b_2(
                    cursor.getString(1),
                    cursor.getString(2)
                )
            )
        }

        return null
    }

    // Permission request result
    override fun onActivityResult(permissionsMap: Map<String, Boolean>) {
        // Receiver holds the callback waiting for this permission result.
        val permissionRequester = receiver as PermissionRequester
        permissionRequester.callback?.invoke(permissionsMap)
        // Cleared after use so a later result cannot reach the same callback again. If it was
        // already null, nothing is invoked.
        permissionRequester.callback = null
    }

    // Swipe refresh: retry after a failed load, otherwise refresh
    override fun onRefresh() {
        val fragment = receiver as MyFlightFragment
        // An Error refresh state makes retry rerun the failed load. Any other state reloads from
        // the start.
        if (fragment.pagingState.refresh is LoadState.Error) {
            fragment.adapter.retry()
        } else {
            fragment.adapter.refresh()
        }
    }
}
