package referral;

/**
 * An injector for {@link HiltBaseFragment}.
 */
public interface BaseFragmentInjector {

    /**
     * Injection entry-point for subclasses of {@link HiltBaseFragment}.
     */
    void injectFragment();

}
