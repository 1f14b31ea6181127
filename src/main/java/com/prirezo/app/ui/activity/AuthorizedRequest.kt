package com.prirezo.app.ui.activity

import com.android.volley.toolbox.StringRequest
import com.prirezo.app.dispatch.AuthorizedResponseListener
import app.home.VolleyErrorHandler
import java.util.HashMap

/**
 * Request kế thừa từ [StringRequest], cho phép gửi header
 * [Authorization] nếu có [accessToken].
 *
 * @param method      HTTP method (GET/POST/PUT/...)
 * @param endPoint    URL endpoint
 * @param accessToken Bearer token (nếu API cần xác thực)
 * @param responseListener Lắng nghe phản hồi thành công
 * @param errorListener Lắng nghe lỗi từ Volley
 */
class AuthorizedRequest(
    method: Int,
    endPoint: String,
    private val accessToken: String?,
    responseListener: AuthorizedResponseListener,
    errorListener: VolleyErrorHandler
) : StringRequest(
    method,
    endPoint,
    responseListener,
    errorListener
) {
    override fun getHeaders(): Map<String, String> {
        // Nếu có accessToken thì gắn "Authorization: Bearer <token>"
        return HashMap<String, String>().apply {
            // A null or empty token adds no header at all, rather than sending "Bearer " with
            // nothing after it. A new map is built on every call.
            if (!accessToken.isNullOrEmpty()) {
                put("Authorization", "Bearer $accessToken")
            }
        }
    }
}
