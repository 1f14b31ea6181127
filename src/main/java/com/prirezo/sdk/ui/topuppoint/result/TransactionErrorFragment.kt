/*
 * Shows a top-up transaction error screen whose message comes from the "ARGS_TEXT" argument or,
 * failing that, a default string resource. In onViewCreated the fragment collects label-to-action
 * pairs for two known strings found in the message: one opens the dialer and the other starts an
 * email. It turns each pair into a clickable span over the label's first occurrence. The action
 * button leads back to the top-up home screen.
 */
package com.prirezo.sdk.ui.topuppoint.result

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.topup.result.TransactionErrorHiltFragment
import app.topup.result.TransactionErrorSpan
import com.prirezo.app.R
import app.databinding2.ActionButtonsBinding
import app.base.ProfileErrorState as ErrorDialogData
import app.topup.result.navigateTopUpHome
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.common.dialPhoneNumber
import app.ui.common.sendEmail
import app.ui.base4.BaseViewModel

class TransactionErrorFragment : TransactionErrorHiltFragment<ActionButtonsBinding, BaseViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_top_up_error
    override val viewModel: BaseViewModel by viewModels()
    override fun mapState(error: AppException): ErrorDialogData = error.toErrorDialogData(requireContext(), false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.top_up_transaction_error)
        // A missing argument or a null arguments bundle both fall back to true, and false hides
        // the title and subtitle together.
        val showTitle = arguments?.getBoolean("ARGS_SHOW_TITLE", true) ?: true
        binding.titleText.isVisible = showTitle
        binding.subtitleText.isVisible = showTitle

        val text = arguments?.getString("ARGS_TEXT")
            ?: resources.getString(R.string.top_up_transaction_error_message_des)
        val spansData = arrayListOf<Pair<String, () -> Unit>>()
        // The contains check keeps indexOf from returning -1 below, which would give setSpan a
        // negative range.
        if (text.contains(getString(R.string.top_up_transaction_successful_message_des_1))) {
            spansData.add(getString(R.string.top_up_transaction_successful_message_des_1) to {
                // context?.also skips the action when the fragment is no longer attached at tap
                // time.
                context?.also { it.dialPhoneNumber(getString(R.string.top_up_transaction_successful_message_des_1)) }
            })
        }

        if (text.contains(getString(R.string.top_up_transaction_successful_message_des_2))) {
            spansData.add(getString(R.string.top_up_transaction_successful_message_des_2) to {
                context?.also { it.sendEmail(getString(R.string.top_up_transaction_successful_message_des_2)) }
            })
        }

        val myText: SpannableString = SpannableString(text).apply {
            spansData.forEach {
                // Only the first occurrence is linked: a 12-character label found at index 30
                // spans 30 to 42, and later repeats stay plain.
                setSpan(
                    TransactionErrorSpan(it,this@TransactionErrorFragment),
                    text.indexOf(it.first),
                    text.indexOf(it.first) + it.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        with(binding.noteText){
            this.text = myText
            // Clickable spans respond to taps only with LinkMovementMethod set, and the
            // transparent highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        binding.actionButton.apply {
            setText(R.string.top_up_back_to_home)
            setOnClickListener {
                parentFragmentManager.navigateTopUpHome(requireActivity(), false)
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
