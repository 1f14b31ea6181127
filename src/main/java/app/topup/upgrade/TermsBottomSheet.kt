/*
 * A bottom sheet that asks the user to accept the terms before the qualifying-points upgrade is
 * submitted. The agreement checkbox drives the submit button's enabled state, tapping the title
 * toggles it, and the linked phrase opens the terms page in a web view dialog. Submit runs
 * onConfirm and then dismisses the sheet, and an optional TermConditionItem argument fills the
 * subtitle.
 */
package app.topup.upgrade

import app.transferpoint.terms.BaseBottomSheetFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.dashboard.PayNowWebViewFragment
import app.databinding2.CheckboxFormBinding
import app.ui.base4.BaseViewModel
import app.ui.common.setHtmlTextDefaults
import app.ui.setDebouncedClickListener
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class TermsBottomSheet(
    val onConfirm: SubmitQualifyingAction,
) : BaseBottomSheetFragment<CheckboxFormBinding, BaseViewModel>() {

    override val layoutId: Int = R.layout.bottom_sheet_terms_qualifying_points

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(SubmitQualifyingAction(UpgradeQualifyingFragment()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost the upgrade form its confirm submits, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override val viewModel: BaseViewModel by run {
        // The owner lazy uses no synchronisation and resolves to this sheet, so the view model
        // lives in the sheet's own store.
        val ownerProvider = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(FragmentGetter(this)))
        createViewModelLazy(
            BaseViewModel::class,
            ViewModelStoreGetter(ownerProvider),
            DefaultExtrasGetter(ownerProvider),
            DefaultFactoryGetter(this, ownerProvider)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        binding.iconImage.setDebouncedClickListener {
            dismiss()
        }

        binding.submitButton.setDebouncedClickListener {
            // The checkbox is checked again here, so a tap does nothing while it is clear,
            // whatever the button's enabled state.
            if (binding.agreeCheckBox.isChecked) {
                onConfirm.invoke()
                dismiss()
            }
        }

        binding.titleText.setDebouncedClickListener {
            val isCheck = binding.agreeCheckBox.isChecked
            // Toggling fires the change listener below, which updates the submit button.
            binding.agreeCheckBox.isChecked = !isCheck
        }

        binding.agreeCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = binding.agreeCheckBox.isChecked
        }

        // The first element is the phrase to make clickable; the second opens the terms page on
        // the parent fragment manager.
        val linkPair = Pair<String, () -> Unit>(
            first = getString(R.string.transfer_point_step2_term_condition),
            second = {
                val fragment = PayNowWebViewFragment()
                fragment.arguments = bundleOf(
                    "LINK" to getString(R.string.link_term_and_condition_bbc),
                    "TITLE" to getString(R.string.top_up_terms_and_conditions)
                )
                fragment.show(parentFragmentManager, PayNowWebViewFragment::class.java.name)
            })
        val agreeText = getText(R.string.transfer_point_step2_i_agree)
        val spannableString = SpannableString(agreeText)
        val span = LinkSpan(linkPair, this)
        // The agree string must contain the link phrase, because indexOf returns -1 otherwise and
        // setSpan throws. If the phrase starts at 15 and is 5 characters long, the span covers 15
        // up to the exclusive end 20.
        spannableString.setSpan(
            span,
            agreeText.indexOf(linkPair.first),
            agreeText.indexOf(linkPair.first) + linkPair.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableString
        // Span clicks are delivered only through LinkMovementMethod; the transparent highlight
        // hides the tap selection colour.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = Color.TRANSPARENT

        // Read the term item from the arguments; any failure while unparcelling yields null
        var item: TermConditionItem? = null
        val args = arguments
        if (args != null) {
            // A missing key or an object of another type gives null, leaving the subtitle as laid
            // out.
            item = runCatching {
                runCatching {
                    // API 33 added the typed getParcelable; older versions use the untyped call
                    // with a safe cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable("TERM_CONDITION_ITEM", TermConditionItem::class.java)
                    } else {
                        args.getParcelable<Parcelable>("TERM_CONDITION_ITEM") as? TermConditionItem
                    }
                }.getOrNull() as? TermConditionItem
            }.getOrNull()
        }
        if (item != null) {
            binding.subtitleText.setHtmlTextDefaults(item.des.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet is expanded on the show callback, when the sheet's views exist.
        dialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog, 0))
        return dialog
    }

}
