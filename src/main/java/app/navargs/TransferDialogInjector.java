package app.navargs;

/**
 * Must be implemented by the component that the transfer fragment receives from generatedComponent().
 */
public interface TransferDialogInjector {
    void injectDialog();
}
