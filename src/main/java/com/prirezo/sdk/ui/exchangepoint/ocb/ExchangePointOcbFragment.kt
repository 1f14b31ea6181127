/*
 * Drives a points-exchange screen by observing the exchange view model's LiveData streams and
 * handing each value to a small handler built around this fragment. It also wires the buy-point
 * link and the buttons to click handlers, seeds the profile, and starts the package-point
 * calculation in the view model's scope. On confirm, showConfirmDialog prices the selected package
 * from the spinner key and the latest navigation rate, then opens a PIN dialog whose callbacks
 * navigate onward.
 */
package com.prirezo.sdk.ui.exchangepoint.ocb

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import com.prirezo.sdk.util.SpinAdapterItem

import app.databinding2.ExchangePointBinding
import app.util.EventObserver
import app.ui.setDebouncedClickListener as debouncedClickListener
import kotlinx.coroutines.launch
import app.evmeren.step1.VerifyTransactionPinFragment
import ui.BaseFragment
import app.exchangepoint2.VelroRoOcbDialogFragment
import app.exchangepoint.CalculatePackagePointOcbContinuation
import app.clicks.ClickHandler2
import app.exchangepoint2.BonusPointTextUpdater
import app.exchangepoint2.ExchangeMessageHandler
import app.exchangepoint2.PackageErrorHandler
import app.exchangepoint2.PinCodeErrorHandler
import app.exchangepoint2.PurchaseDialogHandler
import app.exchangepoint2.RateSpinnerBinder
import app.exchangepoint2.RequestPaymentClickHandler
import app.exchangepoint2.SuccessNavigator
import app.exchangepoint2.TopUpPointClickHandler

class ExchangePointOcbFragment : BaseFragment<ExchangePointBinding, ExchangePointViewModel>() {

    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment itself.
     */
    override val viewModel: ExchangePointViewModel by viewModels()

    override val layoutId = R.layout.fragment_exchange_point_ocb

    // Refreshes the points once the buy-point screen returns
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code and data are ignored, so points refresh even when the launched screen
        // was cancelled.
        viewModel.refreshPoint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach with the view and are
        // registered again on each onViewCreated.
        viewModel.run {
            this.profileItem.observe(viewLifecycleOwner, this@ExchangePointOcbFragment::onProfileItemChanged)
            this.title.observe(viewLifecycleOwner, EventObserver { text -> ExchangeMessageHandler(this, this@ExchangePointOcbFragment)(text) })
            this.pointsMessage.observe(viewLifecycleOwner, EventObserver { message -> PackageErrorHandler(this@ExchangePointOcbFragment)(message) })
            this.pinCodeError.observe(viewLifecycleOwner, EventObserver { error -> PinCodeErrorHandler(this@ExchangePointOcbFragment)(error) })
            this.buttonEnabled.observe(viewLifecycleOwner, EventObserver { enabled -> PurchaseDialogHandler(this, this@ExchangePointOcbFragment)(enabled) })
            this.errorState.observe(viewLifecycleOwner, EventObserver { message -> SuccessNavigator(this@ExchangePointOcbFragment)(message) })
            this.navigation.observe(viewLifecycleOwner, EventObserver { packagePoint ->
                RateSpinnerBinder(this@ExchangePointOcbFragment)(packagePoint)
            })
        }
        binding.run {
            val title = getString(R.string.exchange_point_buy_point)
            val mSpannableString = SpannableString(title)
            // DEFAULT_VALUE is both start index and span flags here; with a ten-character title
            // the underline covers indices 0 to 10, the whole text.
            mSpannableString.setSpan(UnderlineSpan(), DEFAULT_VALUE, title.length, DEFAULT_VALUE)
            textBuyPoint.text = mSpannableString

            textBuyPoint.debouncedClickListener(TopUpPointClickHandler(this@ExchangePointOcbFragment))
            buttonCheck.debouncedClickListener(RequestPaymentClickHandler(this@ExchangePointOcbFragment))
            // The confirm button (button_confirm) checks the package chosen against the points.
            cancelButton.setOnClickListener(ClickHandler2(7, this@ExchangePointOcbFragment, this))
        }
        viewModel.run {
            // Seeds the profile from the repository, mapped for presentation, only after the
            // observers above are attached.
            profileItemLiveData.value = profileItemMapper.mapToPresentation(repository.profile)
        }
        // Runs in viewModelScope, so it is cancelled only when the view model is cleared; every
        // onViewCreated launches another run.
        viewModel.viewModelScope.launch(block = CalculatePackagePointOcbContinuation(viewModel))
    }

    private fun onProfileItemChanged(profileItem: ProfileItem?) {
        BonusPointTextUpdater(this)(profileItem)
    }

    /**
     * Price is spinner key times exchange rate: key "5" at rate 100 gives 500; a blank key gives
     * 0, and a missing navigation value makes the rate 0.
     */
    fun showConfirmDialog() {
        val exchangeRate = viewModel.navigation.value?.content?.exchangeRate ?: 0

        val box = binding.currencySpinner.selectedItem
        // The cast throws if the selected item is not a SpinAdapterItem, and toInt throws
        // NumberFormatException for a non-blank, non-integer key.
        val keyBox = (box as SpinAdapterItem).key
        // Points to pay for the selected package
        val amountPoint = if (!keyBox.isBlank()){
            keyBox.toInt() * exchangeRate
        }else{
            DEFAULT_VALUE
        }
        // onDismiss opens the success screen; onPinEntered opens the error screen with the message
        // as text and its title hidden.
        val dialog = VelroRoOcbDialogFragment(
            keyBox,
            amountPoint,
            onDismiss = {
                findNavController().navigate(R.id.to_successFragment)
            },
            onPinEntered = { code: String, message: String ->
                findNavController().navigate(
                    R.id.exchangeErrorFragment,
                    bundleOf("ARGS_TEXT" to message, "ARGS_SHOW_TITLE" to false)
                )
            }
        )

        dialog.show(childFragmentManager, VerifyTransactionPinFragment::class.java.name)
    }

    companion object {
        /**
         * Zero, used as span start, span flags and fallback price.
         */
        const val DEFAULT_VALUE = 0
    }
}
