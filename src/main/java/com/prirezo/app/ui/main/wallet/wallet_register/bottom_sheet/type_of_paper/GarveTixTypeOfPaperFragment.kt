/*
 * Lets the user pick one of three identity papers in a bottom sheet. The papers are identity card,
 * passport and military card, and each has a button and a checkbox. Every click writes a type
 * number (0, 1 or 2) into the fragment-scoped view model. It then calls checkSelectedOption, which
 * redraws all three boxes from that stored number. The choice lives in the view model, so it
 * survives the view being rebuilt.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.IdentityTypeSheetBindingImpl as FragmentWalletBottomSheetTypeOfPaperBinding
import dagger.hilt.android.AndroidEntryPoint
import garvetix.HiltGarveTixFragment

@AndroidEntryPoint
class GarveTixTypeOfPaperFragment :
    HiltGarveTixFragment<FragmentWalletBottomSheetTypeOfPaperBinding>(FragmentWalletBottomSheetTypeOfPaperBinding::inflate) {

    val viewModel: GarveTixTypeOfPaperViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        checkSelectedOption()

        binding.continueButton.setOnClickListener {

            checkSelectedOption()
        }

        // A row's button and its checkbox write the same number, so either one selects that paper.
        binding.identityCardButton.setOnClickListener {
            viewModel.selectedPaperType = 0
            checkSelectedOption()

        }

        // A CheckBox toggles itself before its listener runs; the redraw that follows overrides
        // that toggle, so tapping an already checked box leaves it checked.
        binding.identityCardCheckBox.setOnClickListener {
            viewModel.selectedPaperType = 0
            checkSelectedOption()
        }

        binding.passportButton.setOnClickListener {
            viewModel.selectedPaperType = viewModel.alternateType
            checkSelectedOption()
        }

        binding.passportCheckBox.setOnClickListener {
            viewModel.selectedPaperType = viewModel.alternateType
            checkSelectedOption()
        }

        binding.militaryButton.setOnClickListener {
            viewModel.selectedPaperType = viewModel.thirdType
            checkSelectedOption()
        }

        binding.militaryCheckBox.setOnClickListener {
            viewModel.selectedPaperType = viewModel.thirdType
            checkSelectedOption()
        }
    }

    fun updatePaperTypeViews() = checkSelectedOption()

    /**
     * Clears all boxes first, then checks only the one whose number matches, e.g.
     * selectedPaperType 1 hits the alternateType branch and checks the passport box; a value
     * outside 0–2 leaves all unchecked.
     */
    fun checkSelectedOption() {
        binding.identityCardCheckBox.isChecked = false
        binding.passportCheckBox.isChecked = false
        binding.militaryCheckBox.isChecked = false

        when (viewModel.selectedPaperType) {
            initialPaperType -> {
                binding.identityCardCheckBox.isChecked = true
            }
            viewModel.alternateType -> {
                binding.passportCheckBox.isChecked = true
            }
            viewModel.thirdType -> {
                binding.militaryCheckBox.isChecked = true
            }
        }
    }

    companion object {
        /**
         * Matches the 0 written by the identity-card clicks.
         */
        const val initialPaperType = 0
    }
}
