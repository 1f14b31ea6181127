package com.prirezo.sdk.ui.exchangepoint.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding2.ActionButtonsBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import fragments.BaseBindingFragment

/**
 * Shown when an exchange of points fails. ARGS_TEXT carries the server's message and
 * ARGS_SHOW_TITLE whether the title and contact lines show (both as put by the exchange screens).
 */
class ExchangeErrorFragment : BaseBindingFragment<ActionButtonsBinding, BaseViewModel>() {
    override val layoutResourceId: Int = R.layout.fragment_top_up_error
    override val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            val showTitle = arguments?.getBoolean("ARGS_SHOW_TITLE", true) ?: true
            titleText.isVisible = showTitle
            subtitleText.isVisible = showTitle
            noteText.text = arguments?.getString("ARGS_TEXT")
                ?: getString(R.string.top_up_transaction_error_message_des)
            actionButton.setOnClickListener {
                activity?.finish()
            }
        }
    }
}
