/*
 * Sets up the points-exchange screen: it subscribes handler objects to the view model's event
 * streams, wires the screen's click listeners, and fills the profile from stored data. It then
 * starts the package-point calculation in the view model's scope. All observers are tied to the
 * view lifecycle, so they are detached when the view is destroyed and attached again when it is
 * recreated. Activity results come back through `resultLauncher`, which can close the host
 * activity.
 */
package com.prirezo.sdk.ui.exchangepoint

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks.FlightLiveDataObserver
import android.app.Activity
import com.prirezo.app.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.databinding2.ExchangePointBinding3
import exchangepoint.BaseFragment
import app.exchangepoint.CalculatePackagePointContinuation
import app.exchangepoint.ExchangeDialogLauncher
import app.exchangepoint.ExchangePointMessageHandler
import app.exchangepoint.ExchangePointResultHandler
import app.exchangepoint.ExchangePointSubmitClickListener
import app.exchangepoint.ExchangePointTopUpClickListener
import app.exchangepoint.PhoneOptionsBuilder
import app.exchangepoint.PinCodeErrorHandler
import app.exchangepoint.RateSpinnerBinder
import app.exchangepoint.SuccessNavigator
import kotlinx.coroutines.launch
import app.news.NewsClickHandler
import app.ui.setDebouncedClickListener
import app.util.EventObserver

class ExchangePointFragment : BaseFragment<ExchangePointBinding3, ExchangePointViewModel>() {
    override val viewModel by viewModels<ExchangePointViewModel>()
    override val layoutId: Int = R.layout.fragment_exchange_point


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block `this` is the view model, which is why `ExchangePointMessageHandler`
        // receives it as a second argument while the other handlers get only the fragment.
        viewModel.run {
            profileItem.observe(
                viewLifecycleOwner,
                FlightLiveDataObserver(16, PhoneOptionsBuilder(this@ExchangePointFragment))
            )
            title.observe(viewLifecycleOwner, EventObserver(ExchangePointMessageHandler(this@ExchangePointFragment, this)))
            pointsMessage.observe(viewLifecycleOwner, EventObserver(ExchangePointResultHandler(this@ExchangePointFragment)))
            pinCodeError.observe(viewLifecycleOwner, EventObserver(PinCodeErrorHandler(this@ExchangePointFragment)))
            errorState.observe(viewLifecycleOwner, EventObserver(SuccessNavigator(this@ExchangePointFragment)))
            buttonEnabled.observe(viewLifecycleOwner, EventObserver(ExchangeDialogLauncher(this@ExchangePointFragment)))
            navigation.observe(
                viewLifecycleOwner,
                EventObserver(RateSpinnerBinder(this@ExchangePointFragment))
            )
        }
        // Inside this block `this` is the binding, so `NewsClickHandler` below receives the
        // binding as its third argument.
        binding.run {
            val playBuyPoint = getString(R.string.exchange_point_buy_point)
            val content = SpannableString(playBuyPoint)
            // The underline spans the whole text: for a 12-character string it covers indices 0 to
            // 12, with no span flags.
            content.setSpan(UnderlineSpan(), 0, playBuyPoint.length, 0)
            textBuyPoint.text = content
            // The debounced listeners on the two text and button views guard against repeated fast
            // taps. The delete icon below uses a plain listener with no debounce.
            textBuyPoint.setDebouncedClickListener(ExchangePointTopUpClickListener(this@ExchangePointFragment))
            buttonCheck.setDebouncedClickListener(
                ExchangePointSubmitClickListener(binding, this@ExchangePointFragment)
            )
            btnDeleteIconSearch.setOnClickListener(
                NewsClickHandler(
                    3,
                    this@ExchangePointFragment,
                    this
                )
            )
            // The profile is written straight into the view model's mutable backing field. This
            // runs on the main thread, as `setValue` requires, and the `profileItem` observer
            // above receives it.
            viewModel.profileItemLiveData.value =
                viewModel.profileItemMapper.mapToPresentation(viewModel.repository.profile)
            // A new calculation is launched each time the view is created, for example on
            // returning from the back stack. It runs in `viewModelScope`, so it outlives the view
            // and is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch(block = CalculatePackagePointContinuation(viewModel))
        }
    }


    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, before it is started, as the result API requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityContract()) { result ->
        // Only an OK result finishes the host activity, passing OK on to its caller.
        if (result.resultCode == Activity.RESULT_OK) {
            // If the fragment is no longer attached, `activity` is null and the result is dropped.
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
