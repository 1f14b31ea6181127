/*
 * Cast target for HiltBindingFragment's component; inject runs once on attach.
 */
package app.hilt.binding;

public interface HiltBindingFragmentInjector {
    void inject();
}
