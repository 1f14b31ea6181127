/*
 * Declares the no-argument injection call made once by HiltTransferContactBase.
 */
package wallet.contacts;

public interface TransferContactDialogComponent {
    void inject();
}
