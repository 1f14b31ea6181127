package app.callbacks

import com.android.volley.Response
import android.app.Activity
import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment
import org.json.JSONObject
import com.google.android.gms.tasks.Task

/**
 * Callback adapter; what each callback does depends on the type of [target].
 */
class ResultCallbacks(private val target: Any) :
    Response.ErrorListener,
    Response.Listener<String>,
    ActivityResultCallback<ActivityResult>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    sk.r_2.a_2<Cursor, Any?>,
    com.google.android.gms.tasks.Continuation<fp.b0_2, Boolean> {

    /**
     * Records every (count, source) row of the cursor as dropped because the message is too old.
     */
    override fun apply(cursor: Cursor): Any? {
        // Each callback casts target to its own type, so calling one that does not match target
        // throws ClassCastException.
        val target = target as sk.r_2

        // Reading starts from the cursor's current position; an empty cursor records nothing, and
        // the cursor is not closed here.
        while (cursor.moveToNext()) {
            val identifier = cursor.getInt(0)
            val request = cursor.getString(1)
            target.m(identifier, ok.c_2.a_2.MESSAGE_TOO_OLD, request)
        }
        return null
    }

    override fun execute(): Any? {
        (this.target as rk.k_2).i.c()
        return null
    }

    /**
     * Closes the hosting activity when the launched activity finished with RESULT_OK.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as UseBonusPointFragment
        with(fragment) {
            // Any other result code leaves the activity open; a detached fragment has no activity,
            // so nothing happens.
            if (result.resultCode == Activity.RESULT_OK) activity?.finish()
        }
    }

    /**
     * Stores the wallet registration response and publishes its result code, then resets the states.
     */
    override fun onResponse(response: String) {
        val viewModel = target as GarveTixConfirmInfoViewModel
        // A body that is not JSON throws JSONException here, before any state is changed.
        val json = JSONObject(response.toString())
        val code = BaseVolleyViewModel.parseCode(json)
        viewModel.preference.saveJsonObject("mbRes", json)
        val resultCode = viewModel.sessionStatus
        resultCode.value = code
        // resultCode gets code and then -1, so after every response both states end at -1.
        val reset: Int = -1
        resultCode.value = reset
        viewModel.loadingState.value = reset
    }

    /**
     * Decodes the error body; failures are ignored.
     */
    override fun onErrorResponse(error: VolleyError) {
        // A null networkResponse or a decoding failure is swallowed without logging.
        try {
            String(error.networkResponse.data, Charsets.UTF_8)
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes the report file once the report was enqueued; returns whether enqueuing succeeded.
     */
    override fun then(task: Task<fp.b0_2>): Boolean {
        val success: Boolean
        if (task.isSuccessful) {
            val report = task.result as fp.b0_2
            val logger = au.a_2.s
            logger.e("Crashlytics report successfully enqueued to DataTransport: " + report.c())
            val file = report.b()
            // A failed delete is only logged; the result stays true because enqueuing succeeded.
            if (file.delete()) {
                logger.e("Deleted report file: " + file.path)
            } else {
                logger.l("Crashlytics could not delete report file: " + file.path, null)
            }
            success = true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            success = false
        }
        return success
    }
}
