package app.ui.listeners

import ui.hilt.HiltDialogFragment

/**
 * Hilt-style base of LinkWalletDialogFragment: injects it through LinkWalletDialogFragmentInjector
 * on attach.
 */
abstract class BaseDialogFragment : HiltDialogFragment() {

    override fun inject() {
        (generatedComponent() as LinkWalletDialogFragmentInjector).injectLinkWalletDialogFragment(this as LinkWalletDialogFragment)
    }
}
