/*
 * Injection hook that receives the fragment from InputInfoCardBaseFragment on first attach.
 */
package wallet.cardinput;

import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment;

public interface InputInfoCardInjector {
    void inject(InputInfoCardFragment fragment);
}
