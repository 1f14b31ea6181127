package app.ui.listeners;

/**
 * The fragment component implements this; the dialog's Hilt-style base casts its component to it.
 */
public interface LinkWalletDialogFragmentInjector {
    void injectLinkWalletDialogFragment(LinkWalletDialogFragment fragment);
}
