package com.prirezo.app.dispatch

import app.home.CityListener
import com.android.volley.Response
import com.prirezo.app.ui.activity.BaseVolleyViewModel

/**
 * Hands a successful Volley response body to the listener's onError, where the listeners parse
 * their data, and only then returns the view model's loading state to idle (-1).
 */
class AuthorizedResponseListener(
    private val viewModel: BaseVolleyViewModel,
    private val listener: CityListener?
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        listener?.onError(response)
        viewModel.loadingState.setValue(-1)
    }
}
