/*
 * Acts as a routing screen: as soon as its activity is created, it reads typeTransfer from the
 * hosting TransferWalletActivity's arguments and navigates on to the matching transfer fragment. A
 * host of any other type makes the cast throw ClassCastException.
 */
package com.prirezo.app.ui.wallet.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import app.util2.navigateSafely

class TransferTransitionFragment : Fragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val typeKind = (requireActivity() as TransferWalletActivity).args.typeTransfer
        // The when is exhaustive over the three transfer types, and each maps to its own action id
        // leaving this fragment.
        val directions = when (typeKind) {
            TypeTransfer.Mobile -> ActionOnlyNavDirections(R.id.action_transferTransitionFragment_to_transferMobileFragment)
            TypeTransfer.CardNumber -> ActionOnlyNavDirections(R.id.action_transferTransitionFragment_to_transferCardNumberFragment)
            TypeTransfer.AccNumber -> ActionOnlyNavDirections(R.id.action_transferTransitionFragment_to_transferAccNumberFragment)
        }
        NavHostFragment.findNavController(this).navigateSafely(directions)
    }
}
