/*
 * Shows a deposit's fee details in a bottom sheet with two tappable options that choose which fee
 * is shown. A tap only writes 1 or 2 into this dialog's own selectedOption. The fee data itself
 * comes from the host activity's deposit view model. Once that model's feeState reports Ok, a
 * FeeSelectionHandler is attached to selectedOption and redraws the fields from the chosen fee.
 */
package com.prirezo.app.ui.wallet.base.deposit.dialog_fee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.databinding.FeeOptionBinding as FragmentDepositBottomSheetFeeBinding
import com.prirezo.app.model.StateData

import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import app.ui.settings.BindingBottomSheetDialog as BaseBindingDialogFragment

class DepositFeeDialog :
    BaseBindingDialogFragment<FragmentDepositBottomSheetFeeBinding>(FragmentDepositBottomSheetFeeBinding::inflate) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val viewModel by viewModels<DepositFeeDialogViewModel>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // amountView picks option 1 (the in-house fee) and titleView picks option 2 (the fast
        // fee), the numbers FeeSelectionHandler expects.
        binding.amountView.setOnClickListener { viewModel.selectedOption.setValue(1) }
        binding.titleView.setOnClickListener { viewModel.selectedOption.setValue(2) }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity is not a BaseDepositActivity or its view
        // model is not a BaseDepositViewModel.
        val feeData =
            (requireActivity() as BaseDepositActivity<*, *, *>).viewModel as BaseDepositViewModel<*>

        binding.run {
            totalVisible = feeData.cashPending
            feeData.feeState.observe(
                viewLifecycleOwner,
                Observer<StateData> { data ->
                    feeVisible = data != StateData.Ok || feeData.inhouseFee == null
                    if (data == StateData.Ok) {
                        viewModel.selectedOption.observe(
                            viewLifecycleOwner,
                            FeeSelectionHandler(this@DepositFeeDialog, feeData)
                        )
                    }
                }
            )
        }
    }
}
