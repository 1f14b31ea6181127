/*
 * Injection entry point reached by casting BaseCashViewModelFragment's component.
 */
package app.wallet.linkselect;

import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment;

public interface BaseCashFragmentInjector {
    void injectBaseCashFragment(BaseCashFragment fragment);
}
