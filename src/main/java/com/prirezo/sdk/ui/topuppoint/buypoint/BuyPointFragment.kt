/*
 * Runs the point top-up screen. It reads from this fragment's own view model and from a view model
 * shared across the host activity, and sends each LiveData stream to a separate handler class. It
 * sets input filters and debounced click listeners on the qualifying-point and bonus-point
 * layouts, then shows the stored profile and starts loading data and terms. Observers are
 * registered before the loads start, so results arriving from those coroutines are caught.
 * Companion extension functions let outside handlers reach the binding, switch the promotion-code
 * controls and work out the payable amount, which is stored in finalAmount.
 */
package com.prirezo.sdk.ui.topuppoint.buypoint

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.topup.buypoint.AmountTextWatcher
import buypoint.BaseFragment
import app.topup.buypoint.BindProfileCard
import app.topup.buypoint.BonusRedeemClickListener
import app.topup.buypoint.BonusSubmitClickListener
import app.topup.buypoint.BuyPointDialogLauncher
import app.topup.buypoint.BuyPointRateHandler
import app.topup.buypoint.CalculateResultHandler
import app.topup.buypoint.CheckPaymentResultHandler
import app.topup.buypoint.DescriptionDialogLauncher
import app.topup.buypoint.DescriptionDialogLauncher2
import app.topup.buypoint.getTermCondition
import app.topup.buypoint.loadDataCoroutine
import app.topup.buypoint.PromoStateHandler
import app.topup.buypoint.TierConfirmClickListener
import app.topup.buypoint.TierDateChangeListener
import app.topup.buypoint.ValidationErrorHandler
import app.checkin.passenger.BuyPointTabCheckedListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import app.databinding2.BuyPointBinding
import app.databinding2.BuyPointBinding5
import kotlinx.coroutines.launch
import app.news.ActionClickHandler
import androidx.core.view.isVisible
import app.topup.buypoint.calculateQualifyPointSuspend
import app.tasks.removeEndIconMinSize
import app.support.formatAmount
import app.toppoint.PromotionBonusLoader
import app.toppoint.PromotionQualifyingLoader
import app.ui.setDebouncedClickListener
import app.ui.setOnItemSelected
import app.ui.setupClearOnTextChange
import app.util.DecimalInputFilter
import app.util.EventObserver
import app.ui.FragmentAnalytics

class BuyPointFragment: BaseFragment<BuyPointBinding5, BuyPointViewModel>() {
    override val layoutId get() = R.layout.fragment_top_up_point

    /**
     * This view model is scoped to the fragment, while sharedViewModel lives as long as the host
     * activity, so selectedPromotion and buyPointRate outlast this view.
     */
    val buyPointViewModel: BuyPointViewModel by viewModels()

    val sharedViewModel: TopUpPointSharedViewModel by activityViewModels()

    /**
     * When no promotion is selected in the shared model, any code left in the field is wiped on
     * every resume, so text typed but never applied does not come back.
     */
    override fun onResume() {
        super.onResume()
        if (sharedViewModel.selectedPromotion == null) {
            viewBinding.layoutTopUpBonusPoint.editPromotionCode.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this@BuyPointFragment.viewModel
        viewModel.profile.observe(viewLifecycleOwner, BindProfileCard(this))
        viewModel.buyPointRate.observe(viewLifecycleOwner, BuyPointRateHandler(this))
        // qualifyPoint carries SingleEvent values, and EventObserver wraps the handler around
        // them.
        viewModel.qualifyPoint.observe(viewLifecycleOwner, EventObserver(CalculateResultHandler(this)))

        with(sharedViewModel) {
            promotions.observe(viewLifecycleOwner, EventObserver(PromoStateHandler(this@BuyPointFragment)))
            validateResult.observe(viewLifecycleOwner, EventObserver(ValidationErrorHandler(this@BuyPointFragment)))
            rateEvent.observe(viewLifecycleOwner, EventObserver(BuyPointDialogLauncher(this@BuyPointFragment)))
            checkPayment.observe(viewLifecycleOwner, EventObserver(CheckPaymentResultHandler(this@BuyPointFragment)))
            ancillary.observe(viewLifecycleOwner, EventObserver(DescriptionDialogLauncher(this@BuyPointFragment)))
            pageTitle.observe(viewLifecycleOwner, EventObserver(DescriptionDialogLauncher2(this@BuyPointFragment)))
        }
        with(viewBinding) {
            isSelected = true
            optionGroup.setOnCheckedChangeListener(BuyPointTabCheckedListener(this, this@BuyPointFragment))

            // For club type the point option is checked and bonus promotions load; otherwise
            // qualifying promotions load. Both run in the shared model's scope, so the load is not
            // cancelled when this view is destroyed.
            if (sharedViewModel.isClubType) {
                pointRadioButton.isChecked = true
                sharedViewModel.viewModelScope.launch { PromotionBonusLoader(sharedViewModel).load() }
            } else {
                sharedViewModel.viewModelScope.launch { PromotionQualifyingLoader(sharedViewModel).load() }
            }
            layoutTopUpQualifyingPoint.buyButton.setOnClickListener(
                ActionClickHandler(9, layoutTopUpQualifyingPoint, this@BuyPointFragment)
            )
            with(layoutTopUpBonusPoint) {
                // Assigning filters replaces any set in the layout: codes are capped at 15
                // characters and typed letters are forced to upper case.
                editPromotionCode.filters = arrayOf(
                    InputFilter.LengthFilter(15),
                    InputFilter.AllCaps()
                )

                editPromotionCode.addTextChangedListener(AmountTextWatcher(this))


                layoutPromotionCode.removeEndIconMinSize()

                with(this.layoutVat) {
                    // The tax ID accepts only what DecimalInputFilter lets through, up to 20
                    // characters.
                    editCompanyTaxId.filters = arrayOf(
                        DecimalInputFilter(),
                        InputFilter.LengthFilter(20)
                    )
                    editCompanyName.setupClearOnTextChange()
                    editCompanyAddress.setupClearOnTextChange()
                    editCompanyTaxId.setupClearOnTextChange()
                    editCompanyEmail.setupClearOnTextChange()
                    layoutCompanyAddress.removeEndIconMinSize()
                    layoutCompanyEmail.removeEndIconMinSize()
                    layoutCompanyName.removeEndIconMinSize()
                    layoutCompanyTaxId.removeEndIconMinSize()
                }


                // The clear, apply and continue buttons all use debounced listeners, so quick
                // repeated taps do not fire the handler twice.
                buttonClearCode.setDebouncedClickListener(TierConfirmClickListener(this@BuyPointFragment, this))


                buttonApplyCode.setDebouncedClickListener(BonusSubmitClickListener(this@BuyPointFragment, this))


                buttonContinue.setDebouncedClickListener(BonusRedeemClickListener(this@BuyPointFragment, this))
                layoutVat.editCompanyName.setupClearOnTextChange()

                with(layoutVat) {
                    editCompanyAddress.setupClearOnTextChange()
                    editCompanyAddress.setupClearOnTextChange()
                    editCompanyEmail.setupClearOnTextChange()
                }
            }

            layoutTopUpQualifyingPoint.spinnerUpgradeTier.setOnItemSelected(TierDateChangeListener(this@BuyPointFragment))


            with(layoutTopUpBonusPoint.layoutVat) {
                // The VAT invoice fields show only while the accept box is checked; unchecking
                // hides them but keeps their text.
                acceptCheckBox.setOnCheckedChangeListener { _, isChecked -> inputGroup.isVisible = isChecked }
            }

        }

        // Show the stored profile right away, then load the remaining data
        with(viewModel) {
            // The cached profile from preferences is mapped and posted first, so the card fills in
            // before loadDataCoroutine returns.
            mutableProfile.value = profileItemMapper.mapToPresentation(profilePref.profile)
            viewModelScope.launch { loadDataCoroutine() }
        }
        with(viewModel) {
            // This is a separate launch, so loading the terms runs alongside loadDataCoroutine and
            // does not wait for it.
            viewModelScope.launch { getTermCondition(false) }
        }
    }

    /**
     * BaseFragment and the handlers get the same instance as buyPointViewModel, so all observers
     * and writes share one state.
     */
    override val viewModel: BuyPointViewModel get() {
        return buyPointViewModel
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun BuyPointFragment.getBinding(): BuyPointBinding5 {
            return viewBinding
        }

        @JvmStatic
        fun BuyPointFragment.updatePromotionUi(isClearing: Boolean) {
            with(getBinding().layoutTopUpBonusPoint) {
                // Show the clear button only if we are NOT actively clearing the promotion choice
                buttonClearCode.visibility = if (isClearing) View.INVISIBLE else View.VISIBLE

                // Show the apply button only if we are clearing the promotion choice
                buttonApplyCode.visibility = if (isClearing) View.VISIBLE else View.INVISIBLE

                textPromotionError.visibility = if (isClearing) View.GONE else View.VISIBLE

                // Enable the promotion code input ONLY when we are clearing the promotion choice
                editPromotionCode.isEnabled = isClearing

                // If we are clearing the promotion choice, reset the code and selected promotion
                if (isClearing) {
                    editPromotionCode.setText("")
                    sharedViewModel.selectedPromotion = null
                }
            }
        }

        @JvmStatic
        fun BuyPointFragment.updateTotalPrice(amount: String) {
            val binding = getBinding()
            // The bonus comes from the shared model's rate, but VAT is read from this fragment's
            // viewModel.buyPointRate, which falls back to 0 if it is not loaded yet.
            val buyPointRate = sharedViewModel.buyPointRate.buyPoint

            val finalAmountString = if (!amount.isBlank()) {
                // 1. Get the initial bonus amount from the base point rate
                val totalBonusAmount = buyPointRate?.getTotalBonus(amount.toDouble())

                val viewModel = this@updateTotalPrice.viewModel

                val selectedPromotionPercent =
                    sharedViewModel.selectedPromotion?.promotionPercent

                // 2. Apply promotion percent if selected
                val finalAmountAfterBonus = if (totalBonusAmount != null) {
                    // VAT
                    val vatPercent = viewModel.buyPointRate.value?.buyPoint?.vat ?: 0
                    // Dividing by 100.0 keeps the fraction, so a VAT of 10 gives a factor of 0.1
                    // rather than 0.
                    val vatAmount = (vatPercent / 100.0) * totalBonusAmount
                    // The promotion discount is taken from the VAT-inclusive total, not from the
                    // bonus alone.
                    if (selectedPromotionPercent != null) {
                        // Calculate the discount amount based on the bonus including VAT
                        val promoDiscount =
                            (selectedPromotionPercent.toDouble() / 100.0) * (totalBonusAmount + vatAmount)

                        // Subtract the discount from the bonus including VAT
                        (totalBonusAmount + vatAmount) - promoDiscount
                    } else {
                        totalBonusAmount + vatAmount
                    }
                } else 0.0
                // The unformatted number is kept on the view model, while only the formatted
                // string goes to the UI.
                viewModel.finalAmount = finalAmountAfterBonus
                finalAmountAfterBonus.formatAmount(null)
            } else {
                "0"
            }
            // 6. Update the UI
            binding.layoutTopUpBonusPoint.descriptionText.text = "$finalAmountString VND"
        }
    }
}
