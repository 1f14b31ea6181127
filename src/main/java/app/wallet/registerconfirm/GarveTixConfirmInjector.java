/*
 * Component contract that injects dependencies into a given GarveTixConfirmInfoFragment instance.
 */
package app.wallet.registerconfirm;

import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment;

public interface GarveTixConfirmInjector {
    void inject(GarveTixConfirmInfoFragment fragment);
}
