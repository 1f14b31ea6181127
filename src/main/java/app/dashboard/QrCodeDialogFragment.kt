package app.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.adapter.loadBase64Image
import app.databinding2.ChevronBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

/**
 * Shows qrContent as a base64-encoded image in the dialog_qr_code layout.
 */
class QrCodeDialogFragment(val qrContent: String? = ""): WebViewFragmentBase<ChevronBinding, BaseViewModel>() {
    override val layoutId: Int get() = R.layout.dialog_qr_code
    override val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after base setup so the bound image view exists.
        viewBinding.imageQrCode.loadBase64Image(qrContent)
    }
}
