package app.ui.listeners

import ui.hilt.HiltDialogFragment

/**
 * Hilt-style base of LinkWalletDialogFragment: injects it through app.link.LinkFragmentInjector
 * on attach.
 */
abstract class BaseDialogFragment : HiltDialogFragment() {

    override fun inject() {
        (generatedComponent() as app.link.LinkFragmentInjector).injectLinkWalletDialogFragment(this as LinkWalletDialogFragment)
    }
}
