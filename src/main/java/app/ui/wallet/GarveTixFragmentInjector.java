/*
 * Injection entry point the GarveTix base fragment casts its component to.
 */
package app.ui.wallet;

import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment;

public interface GarveTixFragmentInjector {
    void injectGarveTixFragment(GarveTixFragment fragment);
}
