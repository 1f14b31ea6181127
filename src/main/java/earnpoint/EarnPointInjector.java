package earnpoint;

/**
 * generatedComponent() must return an implementation of this, or onAttach throws
 * ClassCastException.
 */
public interface EarnPointInjector {
    /**
     * Injection entry-point for subclasses of {@link HiltEarnPointFragment}.
     */
    void injectAllItemEarnPoint();

}
