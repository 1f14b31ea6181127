/*
 * Declares the no-argument injection call made once by HiltTransferLimitBase.
 */
package transferlimit;

public interface TransferLimitDialogComponent {
    void inject();
}
