/*
 * Declares the no-argument injection call that BaseHiltFragment makes on its generated component.
 */
package app.ancillary;

public interface HiltFragmentComponent {
    void injectHiltFragment();
}
