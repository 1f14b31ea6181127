/*
 * Shows a form for entering a card's number, holder name and expiry date, for the card item passed
 * in as a navigation argument. Text watchers are attached to the three inputs, and
 * onSearchTextChanged re-checks all three fields to decide whether the next button counts as
 * enabled. Whether the bank code is supported picks "valid date" or "expire date" wording, both
 * for the field labels and for the invalid-date dialog. Keyboard visibility reported by the host
 * activity reaches onFlagChanged, which toggles the labelPowerByMB label.
 */
package com.prirezo.app.ui.wallet.link_wallet.input_info_card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks.FlagChangedListener
import app.clicks.ClickHandler
import app.tasks.setVisible
import app.util4.AppUtil
import com.prirezo.app.R
import app.databinding.BankCardBinding2 as FragmentLinkWalletInputInfoCardBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.notification2.NotificationDialog as DialogNotification
import wallet.cardinput.CardNumberWatcher
import wallet.cardinput.ExpiryDateWatcher
import wallet.cardinput.InputInfoCardBaseFragment
import wallet.cardinput.InputInfoCardFragmentArgs

class InputInfoCardFragment :
    InputInfoCardBaseFragment<FragmentLinkWalletInputInfoCardBinding>(FragmentLinkWalletInputInfoCardBinding::inflate),
    FlagChangedListener {
    /**
     * A true flag hides labelPowerByMB and a false flag shows it; any exception thrown here is
     * swallowed, so this callback never throws.
     */
    override fun onFlagChanged(flag: Boolean) {
        try {
            binding.labelPowerByMB.setVisible(!flag)
        } catch (ex: Exception) {
        }
    }

    companion object {
        /**
         * Starting value for lastSelection and lastCursor.
         */
        const val DEFAULT_VALUE = 0
    }

    // Initialisers
    private val viewModel: InputInfoCardViewModel by viewModels()

    val args: InputInfoCardFragmentArgs by navArgs()

    var lastSelection: Int = DEFAULT_VALUE
    var lastCursor: Int = DEFAULT_VALUE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.card = args.item
        // A null code falls through to the "expire date" wording, the same as an unsupported bank
        // code. showInvalidDateDialog repeats this test, so the labels and the error text always
        // match.
        if (args.item.code != null && AppUtil.isBankSupported(args.item.code!!)) {
            binding.numberLayout.setHint(getString(R.string.title_hint_valid_date))
            binding.numberLayout.placeholderText =
                getString(R.string.title_place_holder_valid_date)
            binding.saveText.text = getString(R.string.title_hint_valid_date)
        } else {
            binding.numberLayout.setHint(getString(R.string.title_hint_expire_date))
            binding.numberLayout.placeholderText =
                getString(R.string.title_place_holder_expire_date)
            binding.saveText.text = getString(R.string.title_hint_expire_date)
        }
        (requireActivity() as HomeActivity).observeKeyboardVisibility(this)

        binding.buttonNext.setOnClickListener(ClickHandler(9, this))

        val expiryDateWatcher = ExpiryDateWatcher(this)
        binding.expiryInput.addTextChangedListener(expiryDateWatcher)
        // The button starts dimmed and only becomes fully opaque when onSearchTextChanged finds
        // valid input.
        binding.buttonNext.alpha = 0.6f
        bindSearchWatcher(binding.inputCardNumber)
        bindSearchWatcher(binding.inputCardName)
        val cardNumberWatcher = CardNumberWatcher(this)
        binding.inputCardNumber.addTextChangedListener(cardNumberWatcher)
    }

    override fun onPreLayout() {
        simpleName = getString(R.string.input_card_information)
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onSearchTextChanged() {
        val s = binding.inputCardNumber.text.toString()
        val s1 = binding.inputCardName.text.toString()
        val s2 = binding.expiryInput.text.toString()
        var valid = true
        // All fields filled, no placeholder letters left in the date and exactly six digits typed
        if (s.isNotEmpty() && s1.isNotEmpty() && s2.isNotEmpty() && !s2.contains("m") && !s2.contains("y")) {
            // Only digits are counted, so separators are ignored: "12/2030" has six digits and
            // passes, while "12/30" has four and fails.
            var i = 0
            for (j in 0 until s2.length) if (Character.isDigit(
                    s2[j]
                )
            ) i++
            if (i != 6) valid = false
        } else {
            valid = false
        }
        // homeVisible carries the validity result, and the alpha mirrors it: 1.0 when valid, 0.6
        // when not.
        homeVisible = valid
        binding.buttonNext.alpha = if (homeVisible) 1.0f else 0.6f
    }

    override fun isHomeBarVisible() = false

    fun showInvalidDateDialog() {
        val desc = if (args.item.code != null && AppUtil.isBankSupported(args.item.code!!))
            getString(R.string.des_invalid_input_date_card)
        else
            getString(R.string.des_invalid_input_date_card_expire)
        // The dialog is shown on the parent fragment manager with the tag "DialogNotification".
        DialogNotification.newInstance(desc)
            .show(parentFragmentManager, "DialogNotification")
    }
}
