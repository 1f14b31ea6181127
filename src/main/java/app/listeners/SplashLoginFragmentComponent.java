/*
 * Declares the no-argument injection call that SplashLoginBaseFragment makes on its component.
 */
package app.listeners;

public interface SplashLoginFragmentComponent {
    void injectSplashLoginFragment();
}
