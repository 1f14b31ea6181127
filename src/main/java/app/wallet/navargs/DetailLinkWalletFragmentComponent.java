package app.wallet.navargs;

import com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletFragment;

/**
 * The Hilt fragment casts the result of generatedComponent() to this type to inject itself on attach.
 */
public interface DetailLinkWalletFragmentComponent {
    void injectDetailLinkWalletFragment(DetailLinkWalletFragment detailLinkWalletFragment);
}
