/*
 * Component-side hook the base fragment calls once to inject itself.
 */
package app.injection.base;

public interface FragmentInjector {
    void injectFragment();
}
