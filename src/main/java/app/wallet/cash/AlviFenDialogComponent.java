package app.wallet.cash;

public interface AlviFenDialogComponent {
    /**
     * AlviFenBaseDialog casts its component to this type before calling inject.
     */
    void injectAlviFenDialog();
}
