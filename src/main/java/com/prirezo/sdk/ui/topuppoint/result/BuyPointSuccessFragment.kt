/*
 * Shows the success screen after a point purchase, filled from navigation arguments and the
 * activity-scoped shared view model. It formats the bought point value and chooses between two
 * success messages by point type. It also makes parts of a help message clickable, so they dial a
 * number or open an email. The Done button returns to the top-up screen.
 */
package com.prirezo.sdk.ui.topuppoint.result

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.databinding2.TopUpPointBinding
import app.support.AppUtils
import app.topup.result.BuyPointHiltFragment
import app.topup.result.BuyPointSuccessFragmentArgs
import app.topup.result.BuyPointSuccessSpan
import app.ui.base4.BaseViewModel
import app.ui.common.dialPhoneNumber
import app.ui.common.sendEmail
import app.ui.common.setHtmlTextWithLinks

import com.prirezo.app.R
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel

class BuyPointSuccessFragment : BuyPointHiltFragment<TopUpPointBinding, BaseViewModel>() {
    override val viewModel: BaseViewModel by viewModels()
    private val sharedViewModel: TopUpPointSharedViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_top_up_success
    private val navArgs: BuyPointSuccessFragmentArgs by navArgs<BuyPointSuccessFragmentArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 90 is the data-binding variable id of the shared view model
        binding.setVariable(90, sharedViewModel)
        binding.textPoint.text = AppUtils.formatThousands(navArgs.pointValue)
        // Only the exact code PURQLFPNT selects the qualify message, and any other point type
        // falls back to the bonus text.
        val messageRes = if (navArgs.pointType == "PURQLFPNT")
            R.string.top_up_transaction_successful_qualify
        else R.string.top_up_transaction_successful_bonus
        // The link handler finishes the host activity before starting MyDetailActivitiesActivity,
        // so the activities screen replaces this flow.
        binding.textClaimSuccessDescription.setHtmlTextWithLinks(getString(messageRes), mapOf("https://" to { _: String ->
            requireActivity().finish()
            startActivity(Intent(requireContext(), MyDetailActivitiesActivity::class.java))
        }), { })
        // Navigates by destination id to the top-up point screen.
        binding.buttonDone.setOnClickListener {
            findNavController()
                .navigate(R.id.topUpPointFragment)
        }
        // Each pair holds a visible text and its click action, and that same text is both the span
        // target and the phone number or email address used.
        val clickableParts = arrayOf<Pair<String, () -> Unit>>(
            getString(R.string.top_up_transaction_successful_message_des_1) to {
                // The action runs only while the fragment still has a context.
                context?.let {
                    it.dialPhoneNumber(getString(R.string.top_up_transaction_successful_message_des_1))
                }
            },
            getString(R.string.top_up_transaction_successful_message_des_2) to {
                context?.let {
                    it.sendEmail(getString(R.string.top_up_transaction_successful_message_des_2))
                }
            }
        )
        val message = getText(R.string.top_up_transaction_successful_message_des)
        val spannable = SpannableString(message)
        // Makes each part's text clickable inside the message
        for (part in clickableParts) {
            val clickableSpan = BuyPointSuccessSpan(part, this)
            // The span covers the first occurrence of the part's text. For example, text at index
            // 5 with length 3 spans 5 to 8, so each text must appear in the message.
            spannable.setSpan(
                clickableSpan,
                message.indexOf(part.first),
                message.indexOf(part.first) + part.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textMessage.apply {
            text = spannable
            // LinkMovementMethod lets the clickable spans receive taps, and a transparent
            // highlight hides the tap selection colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
