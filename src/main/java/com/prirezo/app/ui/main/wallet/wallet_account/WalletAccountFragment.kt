/*
 * Shows the signed-in user's wallet account: name, a tier title picked from the wallet's sector
 * level, transfer limits and an avatar. onViewCreated fills the static text from the session
 * wallet and binds the view model. It toggles balance visibility through visibilityFlow. On each
 * stateFlow emission it walks the view model's limitItems and sends each amount to a text view
 * chosen by its target code. onPreLayout sets up the toolbar, and onActivityCreated picks the
 * avatar from the host activity's login state; preference is lateinit and must be assigned before
 * either runs.
 */
package com.prirezo.app.ui.main.wallet.wallet_account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.auth.SessionPreferences
import app.databinding.FragmentWalletAccountBinding as FragmentWalletBambooShowDetailInfoAccountBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.util2.formatIntWithSeparator
import app.util2.loadDefaultAvatar
import app.util2.loadRemoteImage
import app.tasks.setVisible
import app.wallet.limit.WalletAccountBaseFragment
import java.util.Locale

class WalletAccountFragment :
    WalletAccountBaseFragment<FragmentWalletBambooShowDetailInfoAccountBinding>(FragmentWalletBambooShowDetailInfoAccountBinding::inflate) {
    lateinit var preference: SessionPreferences
    var isVipUser = false

    val viewModel by viewModels<WalletAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val walletModel = preference.wallet

        binding.nameText.text = walletModel.customerName

        setVisible(binding.txtCopied, false)

        binding.iconLeft.setOnClickListener {
            // Flips the flag; an unset value counts as true, so the first tap from that state
            // hides the balance.
            viewModel.visibilityFlow.value = !(viewModel.visibilityFlow.value ?: true)
        }

        binding.viewModel = viewModel

        // Copies each visibility value into the binding so the layout shows or hides amounts as
        // the user taps.
        viewModel.visibilityFlow.observe(viewLifecycleOwner) {
            binding.showBalance = it
        }
        // Any other level, including null, falls to the level 1 title.
        binding.title = when (preference.wallet.customerSectorLevel) {
            "LEVEL3" -> getString(R.string.title_level_3)
            "LEVEL2" -> getString(R.string.title_level_2)
            else -> getString(R.string.title_level_1)
        }
        var level = "lever ${preference.wallet.customerSectorLevel}"

        // The emitted state is not read; each emission re-reads limitItems. A null list changes
        // nothing, unknown target codes are skipped, and if two items share a code the later one's
        // text stays.
        viewModel.stateFlow.observe(viewLifecycleOwner) {
            viewModel.limitItems?.forEach { model ->
                when (model.targetCode) {
                    "TIMES_IN_DAY" -> {
                        // A null amount leaves this text empty, since the safe call yields null.
                        binding.statusText.text = model.amount?.formatIntWithSeparator(".", "")
                    }
                    "MIN_AMOUNT_TRANSACTION" -> {
                        binding.descriptionText.text =
                            model.amount?.formatIntWithSeparator(".", "")
                    }
                    "MAX_IN_DAY" -> {
                        binding.labelText.text = model.amount?.formatIntWithSeparator(".", "")
                    }
                    "MAX_IN_MONTH" -> {
                        // Zero means no monthly limit; a missing or negative amount blocks transfers.
                        binding.valueText.text = when {
                            model.amount != null && model.amount!! > 0 -> {
                                model.amount?.formatIntWithSeparator(".", "")
                            }
                            // Reached only when the amount is not positive: 0 shows the unlimited
                            // text, while null or -1 fall through to the not-allowed text.
                            model.amount == 0 -> {
                                getString(R.string.wallet_unlimited)
                            }
                            else -> {
                                getString(R.string.not_allowed_tranfer)
                            }
                        }
                    }
                    "MAX_AMOUNT_TRANSACTION" -> {
                        binding.pointsText.text =
                            model.amount?.formatIntWithSeparator(".", "")
                    }
                }
            }
        }
    }

    override fun onPreLayout() {
        simpleName = getString(R.string.wallet_account_bamboo)
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            // Back on the toolbar is handed to the activity, so it behaves like the system back
            // button.
            requireActivity().onBackPressed()
        }
    }

    override fun isHomeBarVisible(): Boolean {
        // This screen never shows the home bar.
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val activity = requireActivity() as HomeActivity
        // the same rule as the wallet page's avatar (WalletBambooFragment): a signed-in user's photo
        isVipUser = activity.viewModel.isLoggedIn()
        // Uppercases with the root locale, so the initial does not depend on the device language.
        binding.hintText.text = preference.userName.first.uppercase(Locale.ROOT)
        if (isVipUser) {
            val avatarUrl = preference.getString2(13, "")
            // A blank stored URL, including the empty default, falls back to the default avatar.
            if (avatarUrl.isBlank()) {
                requireContext().loadDefaultAvatar(binding.avatar)
            } else {
                requireContext().loadRemoteImage(binding.avatar, avatarUrl)
            }
        } else {
            requireContext().loadDefaultAvatar(binding.avatar)
        }
    }
}
