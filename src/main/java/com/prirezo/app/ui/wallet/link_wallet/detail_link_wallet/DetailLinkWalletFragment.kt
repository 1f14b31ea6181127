/*
 * Shows the details of one linked wallet card, which arrives as the navigation argument `item`.
 * Before the view is shown, `onPreLayout` sets the toolbar title and its back action.
 * `onActivityCreated` binds the card into the layout and attaches click handlers to both side
 * layouts. Of the `ResultCallback` methods, only `onLoadStart` does anything: it moves on to the
 * next screen with the same card.
 */
package com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base3.ResultCallback
import app.click.ClickDispatcher
import app.notification2.ViewClickHandler
import com.prirezo.app.R
import app.databinding.BankLinkBinding2 as FragmentLinkWalletShowInfoCardBinding
import app.wallet.navargs.ActionDetailLinkWalletFragmentToConfirmPasswordLinkWalletFragment as ActionDetailLinkWalletToCard
import app.wallet.navargs.DetailLinkWalletFragmentArgs
import app.wallet.navargs.HiltDetailLinkWalletFragment
import navigation.NavigationUtils

class DetailLinkWalletFragment() : HiltDetailLinkWalletFragment<FragmentLinkWalletShowInfoCardBinding>(FragmentLinkWalletShowInfoCardBinding::inflate), ResultCallback {
    val args: DetailLinkWalletFragmentArgs by navArgs()

    private val viewModel: DetailLinkWalletViewModel by viewModels()

    override fun onLoadStart() {
        // The same `args.item` is passed on, so the next screen gets this card without loading it
        // again.
        NavigationUtils.findNavController(this).navigate(ActionDetailLinkWalletToCard(args.item))
    }

    override fun onMessage(msg: String): Unit {
    }

    override fun onFinish(): Unit {
    }

    override fun onPreLayout(): Unit {
        // The title is stored in `simpleName` first and then handed to the toolbar below.
        simpleName = getString(R.string.card_information)
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        // The toolbar's back arrow calls the activity's back handling, so it acts like the system
        // back button.
        binding.toolbar.setOnBackPresListener({ requireActivity().onBackPressed() })
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onCancel(): Unit {
    }

    override fun onError(): Unit {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?): Unit {
        super.onActivityCreated(savedInstanceState)
        // The layout reads the card through its `item` binding variable, which is set once here
        // from the arguments.
        binding.item = args.item
        // Setting a listener makes both layouts clickable, so taps on them are consumed and do
        // nothing.
        // btn_add_link picks a bank to link; btn_cancel_link asks before the card is unlinked.
        binding.leftLayout.setOnClickListener(ViewClickHandler(8, this))
        // Both handlers get this fragment as their callback, so whatever they report comes back
        // through its `ResultCallback` methods.
        binding.rightLayout.setOnClickListener(ClickDispatcher(8, this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
