/*
 * Binding for a transaction history row holding one divider view plus two variables, a
 * TransactionHistoryItemListener handler and a TransactionHistoryItem; subclasses implement the
 * setters, and the getters return the protected fields, which stay null until assigned.
 */
package app.databinding;

import android.view.View;

import app.wallet.history2.TransactionHistoryItemListener;

public abstract class TransactionHistoryBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.view.View divider;
    // variables
    protected TransactionHistoryItemListener handler;
    protected com.prirezo.app.model.wallet.TransactionHistoryItem transaction;
    public TransactionHistoryBinding(Object _bindingComponent, View _root
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
    }
    public abstract void setHandler(TransactionHistoryItemListener handler);
    public TransactionHistoryItemListener getHandler() { return handler; }
    public abstract void setTransaction(com.prirezo.app.model.wallet.TransactionHistoryItem transaction);
    public com.prirezo.app.model.wallet.TransactionHistoryItem getTransaction() { return transaction; }

}
