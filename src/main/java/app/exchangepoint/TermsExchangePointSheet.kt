/*
 * Bottom sheet that asks the user to accept the exchange terms before submitting. The checkbox
 * drives the confirm button's enabled state, and confirm runs the given submit action and then
 * dismisses, but only while the box is checked. The agree text gets a clickable span over the
 * terms phrase that opens a web view, and the description shows the rate passed in the arguments.
 * Its view model is created in the sheet's own store through the provider classes.
 */
package app.exchangepoint

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.CheckboxActionBinding
import app.ui.setDebouncedClickListener
import app.dashboard.PayNowWebViewFragment

class TermsExchangePointSheet(val submitAction: ExchangeSubmitAction) :
    BaseBindingSheet<CheckboxActionBinding, BaseViewModel>() {

    /**
     * The owner is resolved lazily, so the sheet is read as a store owner only when the view model
     * is first accessed; the store, extras and factory providers share this one lazy.
     */
    override val viewModel: BaseViewModel by run {
        // the sheet itself owns the view model store
        val owner = lazy(StoreOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            BaseViewModel::class,
            ViewModelStoreGetter(owner),
            DefaultExtrasProvider(owner),
            ViewModelFactoryProvider(this, owner)
        )
    }
    override val layoutId: Int = R.layout.bottom_sheet_terms_exchange_points

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageChevron.setDebouncedClickListener {
            dismiss()
        }
        binding.buttonConfirm.setDebouncedClickListener {
            // Confirm submits only while the box is checked; otherwise the tap is ignored and the
            // sheet stays open.
            if (binding.checkBox.isChecked) {
                submitAction.invoke()
                dismiss()
            }
        }

        binding.textAcceptTerm.setDebouncedClickListener {
            // The listener is removed before toggling so the change does not fire it; the button
            // state is set directly, then the listener is put back.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            binding.buttonConfirm.isEnabled = binding.checkBox.isChecked
            binding.checkBox.setOnCheckedChangeListener { v, isChecked ->
                binding.buttonConfirm.isEnabled = isChecked
            }
        }
        binding.checkBox.setOnCheckedChangeListener { v, isChecked ->
            binding.buttonConfirm.isEnabled = isChecked
        }
        val termActions = listOf<Pair<String, () -> Unit>>(
            getString(R.string.transfer_point_step2_term_condition) to {
                PayNowWebViewFragment().apply {
                    this.arguments = bundleOf(
                        "LINK" to this@TermsExchangePointSheet.getString(R.string.link_term_and_condition_bbc),
                        "TITLE" to this@TermsExchangePointSheet.getString(R.string.top_up_terms_and_conditions)
                    )
                }.show(parentFragmentManager, PayNowWebViewFragment::class.java.name)
            }
        )
        val agreeText = getText(R.string.transfer_point_step2_i_agree)
        val spannable = SpannableString(agreeText)
        // The span covers the first occurrence of the term in the agree text, so the term string
        // must appear within it.
        termActions.forEach { term ->
            spannable.setSpan(
                TermsLinkSpan(term, this),
                agreeText.indexOf(term.first),
                agreeText.indexOf(term.first) + term.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textAcceptTerm.text = spannable

        binding.textAcceptTerm.run {
            // LinkMovementMethod makes the span clickable, and the transparent highlight hides the
            // tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        binding.descriptionView.text =
            getString(R.string.exchange_point_max_rate, arguments?.getString("ARGS_EXCHANGE_RATE"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expands the sheet on show so it is fully visible without dragging.
            setOnShowListener {
                // open the sheet fully expanded
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
