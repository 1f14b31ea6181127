/*
 * Injection entry point that the saved-card transfer dialog's component is cast to.
 */
package app.ui.transfer;

public interface TransferCardInjector {
    void inject();
}
