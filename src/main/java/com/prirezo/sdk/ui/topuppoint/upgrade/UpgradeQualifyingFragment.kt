/*
 * Drives the screen for buying points to upgrade or keep a tier. It shows the package and rate
 * from the navigation arguments, lets the user apply one promotion code, and keeps a payable total
 * in the view model. The fragment-scoped view model holds the profile, terms and total. The
 * activity-scoped shared view model carries the chosen promotion, the buy-point rate and the
 * events the screen reacts to. A successful promotion event locks the code field and recomputes
 * the total; Back unlocks it, drops the promotion and recomputes. The selected promotion is
 * cleared when the view is created and when it is destroyed, so one does not carry into a later
 * visit.
 */
package com.prirezo.sdk.ui.topuppoint.upgrade

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.topup.PromotionItem
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding2.InputFormBinding
import app.util.EventObserver
import app.support.formatAmount
import app.support.AppUtils
import app.topup.upgrade.ApplyPromoClickAction
import app.topup.upgrade.trackQualifyingScreen
import app.topup.upgrade.ShowQualifyingDialogAction
import app.topup.upgrade.UpgradeFieldErrorHandler
import app.topup.upgrade.ConfirmCheckoutAction
import app.base.ProfileResult
import app.topup.upgrade.CheckPaymentResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import topupupgrade.BaseFragment
import app.topup.upgrade.UpgradeQualifyingFragmentArgs
import app.ui.setDebouncedClickListener
import app.ui.setupClearOnTextChange

class UpgradeQualifyingFragment :
    BaseFragment<InputFormBinding, UpgradeQualifyingViewModel>() {
    override val viewModel: UpgradeQualifyingViewModel by viewModels()
    /**
     * Scoped to the activity, so the promotion, rate and event streams are shared with other
     * screens of the same activity rather than recreated here.
     */
    val sharedViewModel: TopUpPointSharedViewModel by activityViewModels()
    val args: UpgradeQualifyingFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_upgrade_qualifying_point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            setVariable(90, this@UpgradeQualifyingFragment.sharedViewModel)
            executePendingBindings()
        }
        // Cleared before the first updateTotalPrice call at the end of this block, so the first
        // total shown has no discount.
        sharedViewModel.selectedPromotion = null

        viewModel.profile.observe(viewLifecycleOwner, ::fillEmailToCard)
        sharedViewModel.promotions.observe(viewLifecycleOwner, EventObserver(::observerPromoResult))
        sharedViewModel.validateResult.observe(viewLifecycleOwner, EventObserver(UpgradeFieldErrorHandler(this)))
        sharedViewModel.rateEvent.observe(viewLifecycleOwner, EventObserver(ShowQualifyingDialogAction(this)))
        sharedViewModel.checkPayment.observe(viewLifecycleOwner, EventObserver(CheckPaymentResultHandler(this)))

        viewBinding.apply {
            val buyPoint = this@UpgradeQualifyingFragment.sharedViewModel.buyPointRate.buyPoint
            val itemExchange = args.calculateQualifyPointItem
            val total = itemExchange?.totalPrice
            val unit = buyPoint?.unit ?: ""

            // The caption string follows args.isUpgrade; both variants take the tier name in upper
            // case.
            textCaption.text =
                if (args.isUpgrade) getString(R.string.top_up_upgrade_to, args.tierUpgrade?.uppercase())
                else getString(R.string.top_up_to_maintain, args.tierUpgrade?.uppercase())

            textSubtitle.text = AppUtils.formatThousands(itemExchange?.packageX)

            val flexibleVnd = AppUtils.formatThousands(itemExchange?.buyingRate)
            textTitle.text = getString(R.string.top_up_unit_currency, flexibleVnd, unit)

            // When the argument item is missing, null == 0 is false, so Save stays enabled; only
            // an explicit package of 0 disables it until a payment check result changes it.
            val isPointZero = itemExchange?.packageX == 0
            buttonSave.isEnabled = !isPointZero
            updateTotalPrice()

            // Promotion codes are capped at 15 characters and upper-cased as they are typed.
            inputText.filters = arrayOf(
                InputFilter.LengthFilter(15),
                InputFilter.AllCaps()
            )

            // Next can only be pressed with a non-blank code; clearing the field in
            // setPromotionEditable(true) disables it again through this listener.
            inputText.doAfterTextChanged { text ->
                buttonNext.isEnabled = !text.isNullOrBlank()
            }

            // Unlocking also drops the applied promotion, so the recomputed total is back to the
            // undiscounted price.
            buttonBack.setDebouncedClickListener {
                setPromotionEditable(true)
                updateTotalPrice()
            }
            buttonNext.setDebouncedClickListener(ApplyPromoClickAction(this@UpgradeQualifyingFragment, this))
            // Submitting pays the value last stored by updateTotalPrice, which stays 0.0 when the
            // item has no total price.
            buttonSave.setDebouncedClickListener(ConfirmCheckoutAction(this@UpgradeQualifyingFragment))
        }

        viewBinding.headerView.apply {
            acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
                editCompanyAddress.isEnabled = isChecked
                editCompanyEmail.isEnabled = isChecked
                editCompanyName.isEnabled = isChecked
                editCompanyTaxId.isEnabled = isChecked
            }
            editCompanyAddress.setupClearOnTextChange()
            editCompanyEmail.setupClearOnTextChange()
            editCompanyName.setupClearOnTextChange()
            editCompanyTaxId.setupClearOnTextChange()
        }

        // Load the stored profile, then fetch the term conditions in the background.
        viewModel.apply {
            // The profile is read synchronously from preferences; the observer registered above
            // then copies its email into the header field.
            mutableProfile.value = profileMapper.mapToPresentation(profilePref.profile)
        }
        viewModel.apply {
            // Runs in the view model's scope, so the load continues after the view is gone; only
            // trackQualifyingScreen runs on the IO dispatcher, and the mapping and LiveData write
            // happen back on the launching context.
            viewModelScope.launch {
                val termCondition = withContext(ioDispatcher) {
                    trackQualifyingScreen()
                }
                mutableTerms.value = termConditionMapper.mapToPresentation(termCondition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.selectedPromotion = null
    }

    // Editable: a code can be typed and applied; otherwise the applied code is locked until cleared.
    fun setPromotionEditable(isEditable: Boolean) {
        // Back and Next swap visibility, so exactly one of them shows; the field error hint is
        // hidden whenever editing resumes.
        viewBinding.buttonBack.isInvisible = isEditable
        viewBinding.buttonNext.isInvisible = !isEditable
        viewBinding.textHint.isGone = isEditable
        viewBinding.inputText.isEnabled = isEditable
        if (isEditable) {
            viewBinding.inputText.setText("")
            sharedViewModel.selectedPromotion = null
        }
    }

    // Total = rate x package plus VAT, less the promotion percentage when one is applied.
    fun updateTotalPrice() {
        val binding = viewBinding
        val totalPrice = args.calculateQualifyPointItem?.totalPrice
        if (totalPrice != null) {
            val buyingRate = args.calculateQualifyPointItem?.buyingRate ?: 0
            val packageX = args.calculateQualifyPointItem?.packageX ?: 0
            val promotionPercent = sharedViewModel.selectedPromotion?.promotionPercent
            val vat = sharedViewModel.buyPointRate.buyPoint?.vat?.toDouble() ?: 0.0
            val subtotal = (buyingRate * packageX).toDouble()
            val vatAmount = vat / 100.0 * subtotal
            val total = if (promotionPercent != null) {
                val amount = subtotal + vatAmount
                amount - promotionPercent.toDouble() / 100 * amount
            } else {
                subtotal + vatAmount
            }
            viewModel.totalPrice = total
            binding.textError.text = getString(R.string.top_up_total_currency, total.formatAmount(null))
        } else {
            binding.textError.text = getString(R.string.top_up_total_currency, "0")
        }
    }

    private fun fillEmailToCard(profile: ProfileItem) {
        viewBinding.headerView.inputTwo.setText(profile.emailAddress)
    }

    private fun observerPromoResult(result: ProfileResult<PromotionItem>) {
        // Events other than Success are ignored, leaving any current promotion and the field state
        // unchanged.
        if (result !is ProfileResult.Success) return
        sharedViewModel.selectedPromotion = result.data
        setPromotionEditable(false)
        updateTotalPrice()
    }

    private fun handleFieldError(message: String) {
        // The hint stays visible until setPromotionEditable(true) hides it.
        viewBinding.textHint.isVisible = true
        viewBinding.textHint.text = message
    }

    private fun showQualifyingDialog(message: String) {
        // The OK button has no listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleCheckPaymentResult(canPay: Boolean) {
        // Overrides the enabled state set from the zero-package check in onViewCreated.
        viewBinding.buttonSave.isEnabled = canPay
    }
}
