package app.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding.adapter.loadBase64Image
import app.databinding2.ChevronBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

/**
 * Shows qrContent as a base64-encoded image in the dialog_qr_code layout.
 */
class QrCodeDialogFragment(qrContent: String? = ""): WebViewFragmentBase<ChevronBinding, BaseViewModel>() {
    /** Kept in the arguments, so the dialog rebuilt after a rotation or process restore shows the same code. */
    val qrContent: String? get() = arguments?.getString("ARGS_QR_CONTENT")

    init {
        arguments = bundleOf("ARGS_QR_CONTENT" to qrContent)
    }

    override val layoutId: Int get() = R.layout.dialog_qr_code
    override val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after base setup so the bound image view exists.
        viewBinding.imageQrCode.loadBase64Image(qrContent)
    }
}
