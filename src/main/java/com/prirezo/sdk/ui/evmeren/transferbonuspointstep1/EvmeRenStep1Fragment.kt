/*
 * Sets up the first transfer step. It first observes seven state streams on the fragment's view
 * model, each with a handler object that receives the fragment. It then configures filters, clear
 * actions and end icons on the search, amount and tax fields and routes the button clicks to
 * listener objects. Last, it loads the profile and starts two coroutines. The activity-scoped
 * shared view model is reachable beside the fragment-scoped one.
 */
package com.prirezo.sdk.ui.evmeren.transferbonuspointstep1

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.baggage.choose.DispatchingClickListener
import app.topup.buypoint.groupTaxItems
import androidx.core.view.isVisible
import clicklistener.MyActivitiesClickListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.EvmeRenSharedViewModel
import app.databinding2.EvmeRenBinding2
import app.ui.setupClearOnTextChange
import kotlinx.coroutines.launch
import app.evmeren.step1.AmountInPointsTextWatcher
import step1.BaseFragment
import app.evmeren.step1.FieldErrorLambda
import app.evmeren.step1.PaymentStatusLambda
import app.evmeren.step1.ProfileLoadedLambda
import app.evmeren.step1.SearchProfileSelectedLambda
import app.evmeren.step1.ShowDescriptionLambda
import app.evmeren.step1.TransferPointRangeLambda
import app.evmeren.step1.ValidationMessageLambda
import app.tasks.removeEndIconMinSize
import app.util.DecimalInputFilter
import app.util.EventObserver
import app.util.SymbolStripFilter
import app.topup.buypoint.editCompanyAddress
import app.topup.buypoint.editCompanyEmail
import app.topup.buypoint.editCompanyName
import app.topup.buypoint.editCompanyTaxId
import app.topup.buypoint.layoutCompanyAddress
import app.topup.buypoint.layoutCompanyEmail
import app.topup.buypoint.layoutCompanyName
import app.topup.buypoint.layoutCompanyTaxId

class EvmeRenStep1Fragment : BaseFragment<EvmeRenBinding2, EvmeRenStep1FragmentViewModel>() {

    override val layoutId: Int = R.layout.fragment_transfer_bonus_point_step1

    override val viewModel: EvmeRenStep1FragmentViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is the instance
     * other fragments of that activity receive.
     */
    internal val sharedViewModel: EvmeRenSharedViewModel by activityViewModels()
    /**
     * lazyOf wraps an already-resolved value, so reading this getter resolves sharedViewModel at
     * once. Each read returns a new Lazy.
     */
    internal val sharedViewModelLazy: Lazy<EvmeRenSharedViewModel> get() = lazyOf(sharedViewModel)

    var formLimit: Int = 230

    /** The binding while the view exists; throws otherwise. */
    fun requireBinding(): EvmeRenBinding2 = requireBinding(this)

    companion object
    {
        // checkNotNull turns a null binding into an IllegalStateException at the call site.
        private fun requireBinding(fragment: EvmeRenStep1Fragment): EvmeRenBinding2
        {
            return checkNotNull(fragment.binding)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and attached again on the next onViewCreated, without duplicates. profileState
        // and buyPointRateState get plain observers, while the other five go through
        // EventObserver.
        with(viewModel)
        {
            profileState.observe(viewLifecycleOwner, ProfileLoadedLambda(this@EvmeRenStep1Fragment))
            transferPoints.observe(viewLifecycleOwner, EventObserver(ValidationMessageLambda(this@EvmeRenStep1Fragment)))
            searchProfileState.observe(viewLifecycleOwner, EventObserver(SearchProfileSelectedLambda(this@EvmeRenStep1Fragment)))
            transferPointsAmountState.observe(viewLifecycleOwner, EventObserver(FieldErrorLambda(this@EvmeRenStep1Fragment)))
            checkPaymentState.observe(viewLifecycleOwner, EventObserver(PaymentStatusLambda(this@EvmeRenStep1Fragment)))
            emptyLiveData.observe(viewLifecycleOwner, EventObserver(ShowDescriptionLambda(this@EvmeRenStep1Fragment)))
            buyPointRateState.observe(viewLifecycleOwner, TransferPointRangeLambda(this@EvmeRenStep1Fragment))

        }

        requireBinding(this).apply {

            editTextSearch.apply {
                // Assigning filters replaces any input filters declared in the layout.
                filters = arrayOf(SymbolStripFilter())
                setupClearOnTextChange(this)
            }
            layoutSearch.run{
                removeEndIconMinSize()
            }

            editTextPointToTransfer.run{
                setupClearOnTextChange(this)
            }
            layoutPointToTransfer.run{
                removeEndIconMinSize()
            }
            editTextPointToTransfer.run {
                // This watcher is added alongside the clear-on-change listener set up above;
                // adding it does not replace that listener.
                addTextChangedListener(AmountInPointsTextWatcher(this@EvmeRenStep1Fragment, this@apply))
            }


            layoutTax.editCompanyTaxId.apply {
                // Filters run in array order. DecimalInputFilter handles the input first, then
                // LengthFilter caps the field at 20 characters.
                filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(20))
                setupClearOnTextChange(this)
            }


            layoutTax.editCompanyName.run {
                setupClearOnTextChange(this)
            }

            layoutTax.editCompanyEmail.run {
                setupClearOnTextChange(this)
            }

            layoutTax.editCompanyAddress.run{
                setupClearOnTextChange(this)
            }
            layoutTax.layoutCompanyAddress.run{
                removeEndIconMinSize()
            }
            layoutTax.layoutCompanyEmail.run{
                removeEndIconMinSize()
            }
            layoutTax.layoutCompanyName.run{
                removeEndIconMinSize()
            }
            layoutTax.layoutCompanyTaxId.run{
                removeEndIconMinSize()
            }

            // Both click listeners receive the fragment and the binding.
            cancelButton.setOnClickListener(MyActivitiesClickListener(this@EvmeRenStep1Fragment, this))

            confirmButton.setOnClickListener(DispatchingClickListener(6, this@EvmeRenStep1Fragment, this))

            // The tax items show only while the VAT invoice box is ticked.
            layoutTax.acceptCheckBox.setOnCheckedChangeListener { _, isChecked -> layoutTax.groupTaxItems.isVisible = isChecked }
        }

        // This runs last, after all observers and listeners are attached. profileItem is set
        // synchronously from the repository's profile. Because onViewCreated repeats whenever the
        // view is recreated, so do these loads.
        with(viewModel)
        {
            profileItem.value = profileMapper.mapToPresentation(evmeRenRepository.profile)
            // Two separate launches in viewModelScope, so neither call waits for the other. Both
            // are tied to the view model's lifetime, not the view's.
            viewModelScope.launch { lookUp() }
            viewModelScope.launch { getTermCondition(false) }
        }
    }

}
