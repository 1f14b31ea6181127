/*
 * Wraps GarveTixBinding2.inflate as a Function3 singleton, which the confirm-info fragment passes
 * to its base class to build its view binding from an inflater, an optional parent and an attach
 * flag.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.confirm_info

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.GarveTixBinding2 as FragmentWalletConfirmInfoBinding

object InflaterFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentWalletConfirmInfoBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWalletConfirmInfoBinding {
        return FragmentWalletConfirmInfoBinding.inflate(inflater, parent, attachToParent)
    }
}
