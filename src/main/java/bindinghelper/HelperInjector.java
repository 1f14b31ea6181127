/*
 * Implemented by the generated component. BindingVmFragmentBase calls it once, when a
 * PassengerNumberFragment first attaches.
 */
package bindinghelper;

public interface HelperInjector {
    void injectHelper();
}
