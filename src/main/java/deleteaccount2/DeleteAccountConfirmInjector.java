/*
 * Receives the confirm fragment for injection when its Hilt component is first used on attach.
 */
package deleteaccount2;

import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment;

public interface DeleteAccountConfirmInjector {
    void injectDeleteAccountConfirmFragment(DeleteAccountConfirmFragment fragment);
}
