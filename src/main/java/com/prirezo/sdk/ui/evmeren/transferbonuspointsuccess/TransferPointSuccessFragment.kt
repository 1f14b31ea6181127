package com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding2.ClaimSuccessBinding2
import app.transferpoint.success.ShowTopUpSuccessMessage1
import app.transferpoint.success.ShowTopUpSuccessMessage2
import app.transferpoint.success.TopUpSuccessLinkSpan
import app.transferpoint.success.TransferPointSuccessFragmentArgs
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import step1.BaseFragment

/**
 * Last step of a point transfer: shows the points sent and the receiving account, and offers the
 * hotline and e-mail of the help desk as links. The button closes the transfer screen.
 */
class TransferPointSuccessFragment : BaseFragment<ClaimSuccessBinding2, BaseViewModel>() {

    override val layoutId: Int = R.layout.fragment_transfer_bonus_point_success

    override val viewModel: BaseViewModel by viewModels()

    private val navArgs: TransferPointSuccessFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelTwo.text = navArgs.pointTransfer
        binding.labelThree.text = navArgs.accountTransfer
        // The button finishes the activity of this fragment; when the fragment is detached,
        // activity is null and nothing is finished.
        binding.actionButton.setOnClickListener { activity?.finish() }
        val parts = arrayOf<Pair<String, () -> Unit>>(
            getString(R.string.top_up_transaction_successful_message_des_1) to ShowTopUpSuccessMessage1(this),
            getString(R.string.top_up_transaction_successful_message_des_2) to ShowTopUpSuccessMessage2(this)
        )
        val message = getText(R.string.top_up_transaction_successful_message_des)
        val spannable = SpannableString(message)
        for (part in parts) {
            val start = message.indexOf(part.first)
            if (start >= 0) {
                spannable.setSpan(
                    TopUpSuccessLinkSpan(part, this),
                    start,
                    start + part.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.labelOne.apply {
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
