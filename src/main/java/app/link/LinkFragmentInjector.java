package app.link;

import app.ui.listeners.LinkWalletDialogFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface LinkFragmentInjector {
    void injectLinkWalletDialogFragment(LinkWalletDialogFragment fragment);
}
