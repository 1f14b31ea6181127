package app.wallet.registerconfirm

import app.home.TellaLorErrorListener
import com.android.volley.Response
import com.prirezo.app.ui.activity.BaseVolleyViewModel

/**
 * The register request's error answer (kind 1: the wallet register), read as the view models'
 * Volley errors are: the body's code and message, an expired token as 711.
 */
class RegisterErrorListener(kind: Int, viewModel: BaseVolleyViewModel) :
    Response.ErrorListener by TellaLorErrorListener(viewModel, null)
