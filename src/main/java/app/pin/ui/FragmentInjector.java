package app.pin.ui;

public interface FragmentInjector {
    /**
     * The object from ViewModelBaseFragment.generatedComponent() must implement this, or the attach cast throws.
     */
    void inject();
}
