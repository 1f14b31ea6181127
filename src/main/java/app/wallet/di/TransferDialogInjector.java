/*
 * Injection hook that HiltTransferDialogBase casts its generated component to when the dialog
 * attaches.
 */
package app.wallet.di;

public interface TransferDialogInjector {

    void injectDialog();
}
