/*
 * Takes the fragment to inject; its Hilt component is cast to this on first attach.
 */
package carddetail;

import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment;

public interface InputInfoCardDetailInjector {
    void injectInputInfoCardDetailFragment(InputInfoCardDetailFragment fragment);
}
