package app.transferpassword;

import com.prirezo.app.ui.wallet.base.cash.confirm_pass.AlviFenPasswordFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TransferPasswordInjector {
    void injectAlviFenPasswordFragment(AlviFenPasswordFragment fragment);
}
