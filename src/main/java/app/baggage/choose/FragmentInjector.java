/*
 * Type that InjectableFragment casts its generated component to before calling it to inject.
 */
package app.baggage.choose;

public interface FragmentInjector {
    void injectFragment();
}
