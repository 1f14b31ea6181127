/*
 * Shows a terms bottom sheet where a confirm goes through only once the checkbox is ticked. A
 * confirm with the box ticked runs onAccept and then dismisses; otherwise a notice dialog asks the
 * user to accept. Part of the agree sentence is a link that opens the terms page in a separate web
 * view fragment, and tapping the rest of that sentence flips the checkbox. The terms description
 * comes from the "TERM_CONDITION_ITEM" argument and is shown as HTML when present.
 */
package app.transferpoint.terms

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dashboard.PayNowWebViewFragment
import app.databinding2.BookingOptionBinding
import app.topup.upgrade.BottomSheetShowListener
import app.evmeren.step1.OpenConfirmDialogAction
import app.ui.base4.BaseViewModel
import app.ui.common.setHtmlTextDefaults
import app.ui.onDebounceClick
import app.util.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class TermsTransferPointSheet(private val onAccept: OpenConfirmDialogAction) :
    BaseBottomSheetFragment<BookingOptionBinding, BaseViewModel>() {

    /**
     * Each read builds a fresh viewModels delegate, but it resolves through this fragment's
     * ViewModelStore, so every read returns the same instance.
     */
    override val viewModel: BaseViewModel get() {
        val vm by viewModels<BaseViewModel>()
        return vm
    }

    override val layoutId: Int get() = R.layout.bottom_sheet_terms_transfer_point

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(OpenConfirmDialogAction(EvmeRenStep1Fragment()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost the transfer form its confirm goes on with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The chevron closes the sheet without calling onAccept.
            imageChevron.onDebounceClick { this@TermsTransferPointSheet.dismiss() }
            buttonConfirm.onDebounceClick {
                // The box is checked again here instead of relying on the button's enabled state,
                // because the listener below changes that state only when the box changes.
                if (termsCheckBox.isChecked) {
                    onAccept.invoke()
                    dismiss()
                } else {
                    AppUtils.showNoticeDialog(
                        this@TermsTransferPointSheet, getString(
                            R.string.transfer_point_accept_term_and_condition
                        )
                    )
                }
            }
            // A tap on the link span is kept from reaching this handler by
            // cancelPendingInputEvents in TermsLinkSpan, so following the link leaves the box
            // unchanged.
            textAcceptTerm.onDebounceClick { termsCheckBox.isChecked = !termsCheckBox.isChecked }
            termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                buttonConfirm.isEnabled = isChecked
            }
            val linkString = getString(R.string.transfer_point_step2_term_condition)
            // Shown through parentFragmentManager, so the web view opens beside this sheet, and it
            // reads its URL and heading from the "LINK" and "TITLE" arguments.
            val funShowWebview: () -> Unit = {
                val webView = PayNowWebViewFragment()
                webView.arguments = bundleOf(
                    "LINK" to getString(R.string.link_term_and_condition_bbc),
                    "TITLE" to getString(R.string.top_up_terms_and_conditions)
                )
                webView.show(parentFragmentManager, PayNowWebViewFragment::class.java.name)
            }
            val paymentLink = linkString to funShowWebview
            //set click link action
            val span =
                SpannableString(this@TermsTransferPointSheet.getText(R.string.transfer_point_step2_i_agree))
            // The link string must occur inside the agree text; otherwise indexOf returns -1 and
            // setSpan rejects the range.
            span.setSpan(
                TermsLinkSpan(paymentLink, this@TermsTransferPointSheet),
                span.indexOf(linkString),
                span.indexOf(linkString) + linkString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textAcceptTerm.text = span
            // Without LinkMovementMethod the ClickableSpan gets no taps, and the transparent
            // highlight removes the coloured box drawn behind a pressed link.
            textAcceptTerm.movementMethod = LinkMovementMethod.getInstance()
            textAcceptTerm.highlightColor = Color.TRANSPARENT

            // API 33 and later use the typed lookup, while older versions cast the untyped result.
            // runCatching turns any failure into null, so a missing or malformed argument leaves
            // textTermCondition unchanged.
            val termConditionItem = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        "TERM_CONDITION_ITEM",
                        TermConditionItem::class.java
                    )
                } else {
                    arguments?.getParcelable<Parcelable>("TERM_CONDITION_ITEM") as? TermConditionItem
                }
            }.getOrNull()

            termConditionItem?.let {
                textTermCondition.setHtmlTextDefaults("${termConditionItem.des}")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(
                BottomSheetShowListener(
                    dialog as BottomSheetDialog,
                    1
                )
            )
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
