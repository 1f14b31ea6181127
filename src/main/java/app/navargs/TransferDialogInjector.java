package app.navargs;

/**
 * Must be implemented by the component that the transfer fragment receives from g().
 */
public interface TransferDialogInjector {
    void injectDialog();
}
