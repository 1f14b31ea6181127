/*
 * Injection entry point that WalletFragmentBase casts its generated component to.
 */
package app.ui.calendar;

import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment;

public interface WalletFragmentInjector {
  void injectLinkWalletFragment(LinkWalletFragment fragment);
}
