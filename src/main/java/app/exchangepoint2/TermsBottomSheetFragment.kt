/*
 * Bottom sheet that shows the exchange terms and asks the user to accept them. Its view model is
 * resolved lazily through a chain of providers: the fragment itself becomes the owner, and that
 * owner then supplies the store, the extras and the factory. onViewCreated wires the chevron to
 * close the sheet and the confirm button to close it only when the box is checked. It also makes
 * the terms text toggle the box, turns part of that text into a link that opens a web view, and
 * fills the subtitle from arguments. The constructor's onDismiss callback runs only after a
 * checked confirm.
 */
package app.exchangepoint2

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.ui.base4.BaseViewModel
import app.ui.base4.BottomSheetShowListener
import app.dashboard.PayNowWebViewFragment
import app.flightinfo.FlightInfoSwitchListener as TermsCheckedListener
import app.ui.ViewUtils.setDebouncedClickListener as debouncedClickListener
import app.transferpoint.terms.BaseBottomSheetFragment as BaseBindingDialogFragment
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.ActionCheckBinding

class TermsBottomSheetFragment(val onDismiss: () -> Any) : BaseBindingDialogFragment<ActionCheckBinding, BaseViewModel>() {

    /**
     * NONE mode does no locking, so the owner and view model are expected to be resolved on one
     * thread.
     */
    private val viewModelLazy: Lazy<BaseViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider2(this))).let { ownerLazy ->
            createViewModelLazy(
                BaseViewModel::class,
                ViewModelStoreProvider2(ownerLazy),
                CreationExtrasProvider(ownerLazy),
                ViewModelFactoryProvider(this, ownerLazy)
            )
        }
    override val layoutId = R.layout.bottom_sheet_terms_exchange_points_ocb

    /**
     * The first access creates the BaseViewModel or fetches it from this fragment's store.
     */
    override val viewModel: BaseViewModel get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must already be set by the base class, or the `!!` throws.
        with(binding!!) {
            imageChevron.also {
                debouncedClickListener(it, DismissClickHandler(this@TermsBottomSheetFragment))
            }
            buttonConfirm.also { debouncedClickListener(it, ConfirmTermsClickHandler(this, this@TermsBottomSheetFragment)) }
            textAcceptTerm.also { debouncedClickListener(it, ToggleTermsClickHandler(this)) }
                agreeCheckBox.setOnCheckedChangeListener(TermsCheckedListener(1, this@with))
            // Pairs of link text and the action run on tap; only the first pair is used below.
            val links = arrayOf(
                getString(R.string.transfer_point_step2_term_condition) to {
                    val webViewFragment = PayNowWebViewFragment()
                    webViewFragment.arguments = bundleOf(
                        "LINK" to getString(R.string.link_term_and_condition_bbc),
                        "TITLE" to getString(R.string.top_up_terms_and_conditions)
                    )
                    // Shown through parentFragmentManager, the manager that holds this sheet.
                    webViewFragment.show(parentFragmentManager, PayNowWebViewFragment::class.java.name)
                }
            )
            val agreeText = getText(R.string.transfer_point_step2_i_agree)
            val spannable = SpannableString(agreeText)
            val link = links[0]
            val span = TermsLinkSpan(link, this@TermsBottomSheetFragment)
            val start = agreeText.indexOf(link.first)
            spannable.setSpan(span, start, link.first.length + agreeText.indexOf(link.first), 33)
            textAcceptTerm.text = spannable
            // Without LinkMovementMethod the span's onClick would not receive taps.
            textAcceptTerm.movementMethod = LinkMovementMethod.getInstance()
            textAcceptTerm.highlightColor = 0
            // A missing argument bundle or key passes null into the format.
            subtitleText.text =
                getString(R.string.exchange_point_ocb_term_content_4, arguments?.getString("ARGS_EXCHANGE_POINT_MIN"), arguments?.getString("ARGS_EXCHANGE_POINT_MAX"))

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also {
        // The cast assumes the base dialog is a BottomSheetDialog; any other type throws
        // ClassCastException.
        it.setOnShowListener(BottomSheetShowListener(it as BottomSheetDialog, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
