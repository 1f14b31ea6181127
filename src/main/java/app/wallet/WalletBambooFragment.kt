/*
 * Drives a wallet screen that shows the user's name, avatar and a balance that can be masked, plus
 * shortcut buttons that each ask the HomeActivity view model to navigate to a wallet deep link.
 * refreshWalletState reads the login state and sets up the buttons and the inactive panels.
 * onActivityCreated calls it first, then loads the profile parts that depend on that state, and
 * runs it again whenever selectedFlightGroups emits a usable value. Every path that changes
 * isBalanceVisible or the stored balance ends in updateBalanceDisplay, so the balance text and the
 * eye icon always match.
 */
package app.wallet

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.auth.SessionPreferences
import local.LocalDataApi
import app.databinding.WalletBalanceBindingImpl as FragmentWalletBambooBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.wallet.WalletBambooBaseFragment as BaseFragment
import app.util2.formatLongWithSeparator
import app.util2.loadDefaultAvatar
import app.util2.loadRemoteImage
import app.util2.parseAmountToLong
import app.tasks.setVisible
import com.bumptech.glide.Glide
import javax.inject.Inject

class WalletBambooFragment :
    BaseFragment<FragmentWalletBambooBinding>(
        FragmentWalletBambooBinding::inflate,
    ) {

    private val viewModel: WalletViewModel by viewModels()

    @Inject lateinit var preference: SessionPreferences
    @Inject lateinit var dataLocal: LocalDataApi

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override val toolbarType = 2

    /**
     * Set only by refreshWalletState, so it stays false until that method has run.
     */
    private var isLoggedIn: Boolean = false
    /**
     * Public so that code outside the class can flip it and then call onChangeHideBalance; each
     * refreshWalletState call resets it to false.
     */
    var isBalanceVisible = false

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Reads the title from resources, stores it in the inherited title field, and applies it with
     * toolbarType to the layout's own toolbar, whose back tap goes to the activity's back
     * handling.
     */
    override fun setupToolbar() {
        val title = getString(R.string.wallet_bamboo)
        this.title = title
        binding.toolbar.run {
            setTypeToolbar(toolbarType)
            setTitle(this@WalletBambooFragment.title)
            setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun refreshWalletState() {
        // Each refresh hides the balance again. The screen is updated to match
        // straight away.
        isBalanceVisible = false
        updateBalanceDisplay()
        // The cast requires the fragment to be hosted by HomeActivity; any other host makes it
        // throw ClassCastException.
        isLoggedIn = (requireActivity() as HomeActivity).viewModel.isLoggedIn()
        with(binding) {
            // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
            // click handlers.
            walletAccount.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_HISTORY_PAYMENT)
            }
            linkWallet.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_LINK)
            }
            toDeposit.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_TOUP)
            }
            toWithdraw.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_WITHDRAW)
            }
            transfer.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_TRANSFER)
            }
            transactionHistory.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_SELECT_DATE)
            }
            garveTix.setOnClickListener {
                (requireActivity() as HomeActivity).viewModel.navigate(DEEPLINK_WALLET_REGISTER)
            }
            // Logged-out users see both the inactive panel and the register entry, and logged-in
            // users see neither.
            if (isLoggedIn) {
                layoutInactive.setVisible(false)
                layoutGarveTix.setVisible(false)
            } else {
                layoutInactive.setVisible(true)
                layoutGarveTix.setVisible(true)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before the block below, because it fills isLoggedIn, which decides how the
        // avatar loads and whether the eye toggle gets a listener.
        refreshWalletState()

        (requireActivity() as HomeActivity).viewModel.selectedFlightGroups.observe(
            viewLifecycleOwner,
        ) {
            // Null and -1 are ignored; any other value refreshes the screen, which also masks the
            // balance again.
            if (it != null && it != -1) {
                refreshWalletState()
            }
        }

        with(binding) {
            val name = preference.getSessionData().name.uppercase()
            layoutInfoTop.nameText.text = name
            updateBalanceDisplay()

            if (isLoggedIn) {
                // A blank value, including the empty default, falls back to the default avatar.
                val photoUrl = preference.getString(13, "")
                if (photoUrl.isBlank()) {
                    loadDefaultAvatar(requireContext(), layoutInfoTop.avatar)
                } else {
                    loadRemoteImage(requireContext(), layoutInfoTop.avatar, photoUrl)
                }
                layoutInfoTop.eyeToggle.setOnClickListener {
                    isBalanceVisible = !isBalanceVisible
                    updateBalanceDisplay()
                }
            } else {
                loadDefaultAvatar(requireContext(), layoutInfoTop.avatar)
            }

            dataLocal.logoutLiveData.observe(
                viewLifecycleOwner,
            ) {
                // Resetting the value to false stops a redelivered true, for instance after the
                // view is recreated, from logging out a second time.
                if (it == true) {
                    (requireActivity() as HomeActivity).viewModel.logout()
                    dataLocal.logoutLiveData.value = false
                }
            }

            (requireActivity() as HomeActivity).viewModel.filterCountLive.observe(
                viewLifecycleOwner,
            ) {
                // Only the value 1 stops the spinner; the balance text is written here, then
                // updateBalanceDisplay replaces it with the mask if the balance is hidden.
                if (it != null && it == 1) {
                    binding.refresh.isRefreshing = false
                    binding.layoutInfoTop.balanceText.text = preference.getString(44, "").parseAmountToLong().formatLongWithSeparator(",", "")
                    updateBalanceDisplay()
                }
            }
            // The spinner stays on until filterCountLive emits 1.
            refresh.setOnRefreshListener {
                (requireActivity() as HomeActivity).viewModel.updateWalletBalance()
            }
        }
    }

    /** Shows or masks the balance after isBalanceVisible changed (the eye toggle's click handler). */
    fun onChangeHideBalance() {
        updateBalanceDisplay()
    }

    private fun updateBalanceDisplay() {
        if (isBalanceVisible) {
            binding.layoutInfoTop.run {
                balanceText.text = preference.getString(44, "").parseAmountToLong().formatLongWithSeparator(",", "")
                Glide.with(requireContext()).load(R.drawable.ic_eye).into(eyeToggle)
            }
        } else {
            binding.layoutInfoTop.run {
                // A fixed nine-star mask hides both the amount and how many digits it has.
                balanceText.text = "*********"
                Glide.with(requireContext()).load(R.drawable.ic_eye_off).into(eyeToggle)
            }
        }
    }
}
