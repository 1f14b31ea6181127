/*
 * Injection entry point that CommonFragmentBase casts its generated component to.
 */
package flightsegment;

public interface CommonFragmentInjector {
    void injectCommonFragment();
}
