/*
 * Declares the no-argument injection call that BaseAllEarnPointFragment makes on its generated
 * component.
 */
package app.earnpoint;

public interface AllEarnPointFragmentComponent {

    void injectAllEarnPointFragment();
}
