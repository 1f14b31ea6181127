package app.toppoint

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.prirezo.app.R
import app.databinding2.WebViewBinding
import app.base.ProfileErrorState as ErrorDialogData
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.common.ViewHelper
import app.ui.base4.BaseViewModel
import androidx.fragment.app.viewModels

/**
 * Full-screen dialog that loads the payment page passed in the "LINK" argument
 * and reports the outcome through [onPaymentResult].
 */
class PaymentWebViewFragment(
    val onPaymentResult: (Boolean) -> Unit,
) : BaseBindingFragment<WebViewBinding, BaseViewModel>() {

    override val layoutId = R.layout.fragment_webview

    override val viewModel: BaseViewModel by viewModels()

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost its caller's result callback, so a payment's outcome would go nowhere; it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.toolbarView.title = getString(R.string.manage_booking_payment)

            ViewHelper.startSpinner(imagePlane, 2000L)

            webView.apply {
                settings.setJavaScriptEnabled(true)
                settings.setSupportZoom(true)
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.setLoadWithOverviewMode(true)
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                webViewClient = PaymentWebViewClient(binding, this@PaymentWebViewFragment)
            }

            toolbar.toolbarView.setNavigationOnClickListener {
                dismiss()
            }
        }

        arguments?.let {
            val paymentLink = it.getString("LINK") ?: ""
            binding.webView.loadUrl(paymentLink)
        }
    }

    override fun createBinder(appError: AppException): ErrorDialogData {
        return appError.toErrorDialogData(requireContext(), false)
    }
}
