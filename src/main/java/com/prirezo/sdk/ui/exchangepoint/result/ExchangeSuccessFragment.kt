/*
 * Shows the exchange-point success screen, with a tappable link in the description text and an
 * action button that closes the hosting activity. The link handler sets RESULT_OK on the host
 * activity and finishes it, then starts MyDetailActivitiesActivity, so the user goes on to that
 * screen instead of coming back here.
 */
package com.prirezo.sdk.ui.exchangepoint.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import app.databinding2.ButtonTextBinding
import fragments.BaseBindingFragment
import app.ui.common.setHtmlTextWithLinks as highlightLinksByText
import app.ui.base4.BaseViewModel

class ExchangeSuccessFragment : BaseBindingFragment<ButtonTextBinding, BaseViewModel>() {
    override val layoutResourceId: Int = R.layout.fragment_exchange_point_success
    override val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on super.onViewCreated having set up the binding first.
        binding!!.run {
            // Link tap: return RESULT_OK to the host and open MyDetailActivitiesActivity
            textDescription.highlightLinksByText(
                getString(R.string.exchange_point_successful_qualify),
                mapOf("https://" to { _: String ->
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    startActivity(Intent(requireContext(), MyDetailActivitiesActivity::class.java))
                }),
                { }
            )

            // Finishes without setting a result, so the host gets whatever result was set before,
            // which is RESULT_CANCELED by default.
            actionButton.setOnClickListener {
                activity?.finish()
            }
        }
    }
}
