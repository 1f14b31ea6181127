package sort;

/**
 * An injector for {@link HiltViewModelFragment}.
 */
public interface ViewModelFragmentInjector {

    /**
     * Injection entry-point for subclasses of {@link HiltViewModelFragment}.
     */
    void injectViewModelFragment();

}
