/*
 * Injection contract that the bank-list dialog base casts its generated component to.
 */
package app.wallet.banklist;

public interface TransferBankListInjector {
    void inject();
}
