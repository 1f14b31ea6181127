/*
 * Bottom sheet that shows the bonus-point purchase terms and asks the user to agree before going
 * on. Small listener classes connect the views. The chevron closes the sheet, tapping the
 * agreement text toggles the checkbox, and the checkbox enables or disables the confirm button.
 * Confirm ticks the box, closes the sheet and runs onConfirmCallback. The terms phrase in the
 * agreement text is a link that opens the terms page in a web view dialog, and the terms body
 * comes from the "TERM_CONDITION_ITEM" argument.
 */
package app.topup.buypoint

import app.transferpoint.terms.BaseBottomSheetFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding2.FormSectionBinding
import app.ui.base4.BaseViewModel
import app.ui.common.setHtmlTextDefaults
import app.ui.setDebouncedClickListener
import app.dashboard.PayNowWebViewFragment
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Closes the sheet without running the confirm callback.
 */
class RetryClickListener(val fragment: BuyPointTermsBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismiss()
    }
}

/**
 * The box is ticked first, so CheckedChangeListener also runs; dismiss is requested before the
 * callback is invoked.
 */
class AcceptTermsClickListener(val binding: FormSectionBinding, val fragment: BuyPointTermsBottomSheet) :
    View.OnClickListener {
    override fun onClick(v: View) {
        binding.checkBox.isChecked = true
        fragment.dismiss()
        fragment.onConfirmCallback.invoke()
    }
}

/**
 * Runs for programmatic changes as well as taps, so the confirm button always follows the box.
 */
class CheckedChangeListener(val binding: FormSectionBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.buttonConfirm.isEnabled = isChecked
    }
}

class ToggleCheckClickListener(val binding: FormSectionBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}

class BuyPointTermsBottomSheet(val onConfirmCallback: () -> Unit) :
    BaseBottomSheetFragment<FormSectionBinding, BaseViewModel>() {

    override val layoutId: Int = R.layout.bottom_sheet_terms_buy_bonus_point
    /**
     * Scoped to this fragment, so the view model lives only as long as this sheet.
     */
    override val viewModel by viewModels<BaseViewModel>({ this })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on super.onViewCreated having set the binding; a null binding throws here.
        val binding = binding!!

        // The debounced setter takes a function, so each listener is passed by its onClick
        // reference.
        binding.imageChevron.setDebouncedClickListener(RetryClickListener(this)::onClick)
        binding.buttonConfirm.setDebouncedClickListener(AcceptTermsClickListener(binding, this)::onClick)
        binding.textAcceptTerm.setDebouncedClickListener(ToggleCheckClickListener(binding)::onClick)
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(binding))

        // Opens the terms page as a dialog under this sheet's child fragment manager, with the
        // link and title under "LINK" and "TITLE".
        val openWebsite = {
            val fragment = PayNowWebViewFragment()
            val link = getString(R.string.link_term_and_condition_bbc)
            val title = getString(R.string.top_up_terms_and_conditions)
            fragment.arguments = bundleOf("LINK" to link, "TITLE" to title)
            fragment.show(childFragmentManager, PayNowWebViewFragment::class.java.name)
        }

        val termAndLink = Pair(
            getString(R.string.transfer_point_step2_term_condition),
            openWebsite
        )

        // Turns the terms phrase inside the agreement text into a clickable link
        val termString = getText(R.string.transfer_point_step2_i_agree)
        val spannableText = SpannableString(termString)
        // The phrase must occur in the agreement text, because indexOf returns -1 otherwise. For
        // example, a phrase found at index 10 with length 5 is spanned from 10 up to 15.
        val start = termString.indexOf(termAndLink.first)

        spannableText.setSpan(
            TermsLinkSpan(termAndLink, this),
            start,
            start + termAndLink.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textAcceptTerm.text = spannableText
        // Needed for the ClickableSpan to receive taps; the transparent highlight hides the press
        // color.
        binding.textAcceptTerm.movementMethod = LinkMovementMethod.getInstance()
        binding.textAcceptTerm.highlightColor = Color.TRANSPARENT

        // API 33 and later use the typed getParcelable, and older versions cast. No arguments, a
        // missing key, a wrong type or an exception all give null, which leaves the text as laid
        // out.
        val term = arguments?.let {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "TERM_CONDITION_ITEM",
                    TermConditionItem::class.java
                ) else it.getParcelable<Parcelable>("TERM_CONDITION_ITEM") as? TermConditionItem
            }.getOrNull()
        }

        term?.let {
            viewBinding.textTermCondition.setHtmlTextDefaults(it.des.toString())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet is forced to STATE_EXPANDED so it opens at full height; if the
        // container isn't found, the default state stays.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.prirezo.app.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
