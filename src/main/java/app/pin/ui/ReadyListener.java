package app.pin.ui;

public interface ReadyListener {
    /**
     * The object from CallbackViewModelBaseFragment.generatedComponent() must implement this, or the attach cast
     * throws.
     */
    void onReady();
}
