package com.prirezo.app.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.auth.SessionPreferences
import com.prirezo.app.dispatch.AuthorizedResponseListener
import app.home.CityListener
import app.home.TellaLorErrorListener
import app.home.PostJsonRequest
import app.home.VolleyErrorHandler
import org.json.JSONObject

// Lớp cơ sở (BaseVolleyViewModel) để hỗ trợ gọi HTTP requests (GET, POST và PATCH) thông qua Volley
// trong lifecycle của AndroidViewModel.
// Nó cũng báo lại tình trạng phiên đăng nhập (vd: hết hạn).
open class BaseVolleyViewModel(
    val app: Application,
    open val preference: SessionPreferences

) : AndroidViewModel(app) {
    // LiveData quan sát tình trạng phiên đăng nhập (session)
    // Giá trị Int là mã quy ước (vd: 711 = hết hạn)
    val sessionStatus: MutableLiveData<Int> = MutableLiveData<Int>()

    // Message đi kèm khi sessionStatus thay đổi (vd: "Phiên đăng nhập đã hết hạn...")
    var sessionMessage: String = ""

    // Trạng thái tải (loading), -1 = idle, 1 = loading, etc.
    val loadingState: MutableLiveData<Int> = MutableLiveData<Int>()

    // Độ rộng tối đa
    val maxWidth: Int = 320

    // Hàng đợi Volley dùng chung, tạo khi cần và dừng khi ViewModel bị huỷ.
    private var sharedQueue: RequestQueue? = null

    private fun queue(): RequestQueue =
        sharedQueue ?: Volley.newRequestQueue(this.app).also { sharedQueue = it }

    override fun onCleared() {
        sharedQueue?.stop()
        sharedQueue = null
        super.onCleared()
    }


    init {
        // Mặc định loadingState = -1 (idle: không gọi)
        loadingState.value = -1
    }

    open fun setSessionExpired() {
        // setValue must run on the main thread. Active observers get 711 at once, and the reset to
        // -1 keeps observers that attach later from seeing the expiry again.
        sessionStatus.value = 711
        sessionMessage = "Phiên đăng nhập đã hết hạn. Vui lòng đăng nhập lại để thực hiện tiếp giao dịch!"
        sessionStatus.value = -1
    }

    // Hàm nội bộ: thực hiện Request có body.
    // Các hàm POST/PATCH sẽ gọi lại.
    fun executeRequest(
        method: Int,
        url: String,
        json: String?,
        authorization: String?,
        listener: CityListener?
    ) {
        // Kiểm tra nếu đang loading thì bỏ qua
        if (this.loadingState.value == null || this.loadingState.value != 1) {
            // Setting 1 before enqueueing makes any call made while it is 1 a silent no-op. In
            // this class only the catch resets it.
            this.loadingState.setValue(1) // Đánh dấu đang loading
            try {
                val requestQueue = queue()
                val customRequest = PostJsonRequest(
                    method,
                    url,
                    json,
                    authorization,
                    AuthorizedResponseListener(this, listener),
                    TellaLorErrorListener(this, listener)

                )
                // 20 s timeout with 0 retries: a timed-out request is not re-sent, so Volley never
                // duplicates a POST or PATCH.
                customRequest.setRetryPolicy(
                    DefaultRetryPolicy(
                        20000, // 20,000 ms = 20 giây
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
                )
                requestQueue.add(customRequest)
            } catch (e: Exception) {
                // Nếu có lỗi trong quá trình gọi Volley, reset loadingState về idle (-1).
                this.loadingState.setValue(-1)
                // If building or enqueueing fails, the state goes back to idle and the listener is
                // still told the call has ended.
                listener!!.onComplete()
            }
        }
    }

    // Hàm nội bộ: thực hiện Request không có body, kèm header Authorization nếu có token.
    fun executeAuthorizedRequest(
        method: Int,
        url: String,
        authorization: String?,
        listener: CityListener?
    ) {
        // Kiểm tra nếu đang loading thì bỏ qua
        if (this.loadingState.value == null || this.loadingState.value != 1) {
            this.loadingState.setValue(1) // Đánh dấu đang loading
            try {
                val requestQueue = queue()
                val customRequest = AuthorizedRequest(
                    method, url, authorization,
                    AuthorizedResponseListener(this, listener),
                    VolleyErrorHandler(this, listener)
                )
                customRequest.setRetryPolicy(
                    DefaultRetryPolicy(
                        20000, // 20,000 ms = 20 giây
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
                )
                requestQueue.add(customRequest)
            } catch (e: Exception) {
                // Nếu có lỗi trong quá trình gọi Volley, reset loadingState về idle (-1).
                this.loadingState.setValue(-1)
                listener!!.onComplete()
            }
        }
    }

    // Gọi GET (không có body JSON)
    fun get2(listener: CityListener?, url: String) {
        // No token is passed, so no Authorization header is sent.
        executeAuthorizedRequest(Request.Method.GET, url, null, listener)
    }

    fun getWithToken(url: String, token: String, listener: CityListener?) {
        executeAuthorizedRequest(Request.Method.GET, url, token, listener)
    }

    fun post(url: String, json: String?, listener: CityListener) {
        // Sends no Authorization header.
        executeRequest(Request.Method.POST, url, json, null, listener)
    }

    fun postWithToken(url: String, json: String?, token: String, listener: CityListener?) {
        executeRequest(Request.Method.POST, url, json, token, listener)
    }

    fun postRequest(url: String, json: String?, token: String, listener: CityListener?) = postWithToken(url, json, token, listener)

    fun sendRequest(method: Int, url: String, json: String?, token: String?, listener: CityListener?) = executeRequest(method, url, json, token, listener)

    fun requestWithBody(url: String, json: String?, token: String?, listener: CityListener?) {
        // Always sends PATCH.
        executeRequest(Request.Method.PATCH, url, json, token, listener)
    }

    /** The same as [Companion.parseCode], for callers that hold a view model. */
    @JvmName("parseCodeOf")
    fun parseCode(json: JSONObject): Int = Companion.parseCode(json)

    companion object {
        @JvmStatic
        fun parseCode(json: JSONObject): Int {
            // Accepts a code given as a number or a string: 200 and "200" both give 200. A
            // non-numeric value or a missing "code" key throws.
            return json.get("code").toString().toInt()
        }

        @JvmStatic
        fun parseMessage(json: JSONObject): String {
            // Throws JSONException when "message" is absent.
            return json.getString("message")
        }
    }
}
