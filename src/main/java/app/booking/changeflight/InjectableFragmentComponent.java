/*
 * Declares the no-argument injection call that BaseInjectableFragment makes on its generated
 * component.
 */
package app.booking.changeflight;

public interface InjectableFragmentComponent {
    void injectInjectableFragment();
}
