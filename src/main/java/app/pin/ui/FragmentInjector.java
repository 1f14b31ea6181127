package app.pin.ui;

public interface FragmentInjector {
    /**
     * The object from ViewModelBaseFragment.g() must implement this, or the attach cast throws.
     */
    void inject();
}
