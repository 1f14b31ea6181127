/*
 * Shows a notice dialog whose HTML text contains the lowercased email from the arguments, with its
 * links drawn in bold navy and without underline. Tapping an https link closes the dialog and
 * opens a web-view sheet at a path taken from resources. The same BottomSheetWebView is created in
 * onViewCreated and then loaded with a link URL in onStart; this works because the fragment
 * lifecycle calls onViewCreated before onStart.
 */
package app.base.sdk

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.databinding2.IconLabelDividerBinding
import app.sheet.BottomSheetWebView
import app.ui.common.setHtmlTextWithLinks
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel

class PnrNotifySheet : BaseSdkDialogFragment<IconLabelDividerBinding, PaymentDetailPriceViewModel>() {
    override val viewModel: PaymentDetailPriceViewModel by viewModels()
    override val layoutResId: Int = R.layout.bottom_sheet_flight_detail_noti
    private lateinit var webView: BottomSheetWebView

    override fun onStart() {
        super.onStart()
        // onStart can run more than once, so the URL is loaded again each time the dialog becomes
        // visible.
        webView.loadUrl(getString(R.string.book_export_pnr_link_notify))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.iconView.setOnClickListener {
            dismiss()
        }
        webView = BottomSheetWebView(requireContext())

        // A missing ARGS_EMAIL argument is formatted into the text as an empty string.
        val email: String = (arguments?.getString("ARGS_EMAIL") ?: "").lowercase()
        val s = getString(R.string.book_export_pnr_notify, email)
        binding!!.labelView.setHtmlTextWithLinks(
            htmlText = s,
            linksActions = mapOf(
                "https://" to { _: String ->
                    dismiss()
                    webView.showSheet(getString(R.string.book_export_pnr_notify_path))
                },
            ),
            paintCallback = {
                it.color = ContextCompat.getColor(requireContext(), R.color.color_primary_navy_500)
                it.typeface = ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)
                it.isUnderlineText = false
            }
        )
        // setPadding takes raw pixels, not dp, so the visible padding changes with screen density.
        binding!!.labelView.setPadding(10, 10, 10, 10)
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }
}
